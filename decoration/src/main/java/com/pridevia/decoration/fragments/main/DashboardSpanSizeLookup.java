package com.pridevia.decoration.fragments.main;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

import com.pridevia.decoration.models.view.LinkView;

class DashboardSpanSizeLookup extends SpanSizeLookup {
    final DashboardFragment fragment;

    DashboardSpanSizeLookup(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * LinkView rows take one of two spans, two per row; all others fill the row. This only works
     * if the adapter's view type is that class-name hash.
     */
    @Override
    public int getSpanSize(int position) {

        int type = fragment.adapter.getItemViewType(position);

        if (type == LinkView.class.getCanonicalName().hashCode()) {
            return 1;
        } else {
            return 2;
        }
    }
}
