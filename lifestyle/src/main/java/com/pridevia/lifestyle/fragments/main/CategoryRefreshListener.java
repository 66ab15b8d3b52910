/*
 * Handles a swipe-to-refresh on a category list. It hides the error view, empties the fragment's
 * items and adapter, and sets pageNumber back to 1. Only then does it call fetchPage, so the fetch
 * asks for page one.
 */
package com.pridevia.lifestyle.fragments.main;

import android.support.v4.widget.SwipeRefreshLayout;

class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final CategoryFragmentBase fragment;

    CategoryRefreshListener(CategoryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.setErrorVisible(false);
        fragment.items.clear();
        fragment.pageNumber = 1;
        fragment.adapter.clearItems();
        fragment.fetchPage();
    }
}
