package com.pridevia.lifestyle.fragments.main;

import android.support.v7.widget.GridLayoutManager;

import com.pridevia.lifestyle.models.view.LinkView;

class LinkSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final DashboardFragment fragment;

    LinkSpanSizeLookup(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    // Link cells take one column; every other item spans the whole row.
    @Override
    public int getSpanSize(int position) {
        int viewType = fragment.adapter.getItemViewType(position);
        // The view type is the hash of the view class's canonical name. The value 2 fills a row
        // only while spanCount is 2.
        return (viewType == LinkView.class.getCanonicalName().hashCode()) ? 1 : 2;
    }
}
