package com.pridevia.decoration.fragments.main;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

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

        // View types are the order in which the adapter maps its view classes: LinkView is 0.
        if (type == 0) {
            return 1;
        } else {
            return 2;
        }
    }
}
