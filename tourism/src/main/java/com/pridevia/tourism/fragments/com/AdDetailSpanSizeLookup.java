package com.pridevia.tourism.fragments.com;

import android.support.v7.widget.GridLayoutManager;

import com.pridevia.tourism.models.view.AdGridView;

/**
 * AdGridView rows take one span and every other row takes two. The type comparison holds only if
 * the adapter uses the hash of the view class name as its view type.
 */
class AdDetailSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final AdDetailFragment fragment;

    AdDetailSpanSizeLookup(AdDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        if (fragment.adapter.getItemViewType(position) == AdGridView.class.getCanonicalName().hashCode())
            return 1;
        else
            return 2;
    }

}
