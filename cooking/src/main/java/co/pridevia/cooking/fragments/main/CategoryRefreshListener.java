/*
 * Swipe-to-refresh handler that restarts a CategoryFragmentBase from its first page. It empties
 * the item list and the adapter, sets page to 1, then calls loadItems.
 */
package co.pridevia.cooking.fragments.main;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class CategoryRefreshListener implements OnRefreshListener {

    final CategoryFragmentBase fragment;

    CategoryRefreshListener(final CategoryFragmentBase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.items.clear();
        fragment.page = 1;
        fragment.adapter.clearItems();
        fragment.loadItems();
    }

}
