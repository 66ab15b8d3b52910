/*
 * Pull-to-refresh handler for CategoryFragmentBase. It empties the stored items and the adapter
 * and rewinds to page 1 before calling loadData, so the new request starts from the first page.
 */
package com.pridevia.decoration.fragments.main;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class CategoryRefreshListener implements OnRefreshListener {

    final CategoryFragmentBase fragment;

    CategoryRefreshListener(CategoryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.items.clear();
        fragment.page = 1;
        fragment.adapter.clearItems();

        fragment.loadData();
    }
}
