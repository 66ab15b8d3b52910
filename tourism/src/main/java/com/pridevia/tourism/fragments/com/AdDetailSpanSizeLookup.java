package com.pridevia.tourism.fragments.com;

import android.support.v7.widget.GridLayoutManager;

/**
 * AdGridView rows take one span and every other row takes two. View types are the order in which
 * the adapter maps its view classes: AdDetailMoreView 0, TextView 1, AdGridView 2.
 */
class AdDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final AdDetailFragment fragment;

    AdDetailSpanSizeLookup(AdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (fragment.adapter.getItemViewType(position) == 2)
            return 1;
        else
            return 2;
    }

}
