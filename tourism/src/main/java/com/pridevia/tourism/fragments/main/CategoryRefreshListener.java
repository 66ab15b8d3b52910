package com.pridevia.tourism.fragments.main;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.View;

class CategoryRefreshListener implements OnRefreshListener {
  final CategoryFragmentBase fragment;

  CategoryRefreshListener(CategoryFragmentBase fragment){
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    // Clears the backing list, the adapter and the empty and error notices and resets to page 1
    // before loading, so the refreshed result replaces the old rows instead of adding to them.
    fragment.items.clear();
    fragment.page = 1;
    fragment.adapter.clearItems();
    fragment.empty.setVisibility(View.GONE);
    fragment.errorLayout.setVisibility(View.GONE);
    fragment.loadPage();
  }
}
