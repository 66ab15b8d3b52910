/*
 * Search handler for the main screen. On submit it opens SearchActivity with the keyword and with
 * the service and category of the page now shown. Category pages supply their own values. A com
 * page keeps the defaults and adds a "com" flag. Any other page keeps the defaults.
 */
package com.pridevia.decoration.app;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import com.pridevia.decoration.fragments.main.CategoryFragmentBase;
import com.pridevia.decoration.fragments.main.CategoryFragmentBase2;
import com.pridevia.decoration.fragments.main.ComFragment;

class MainSearchQueryListener implements SearchView.OnQueryTextListener {
  final MainActivity activity;
  final MenuItem searchItem;

  MainSearchQueryListener(MainActivity activity, MenuItem searchItem) {
    this.activity = activity;
    this.searchItem = searchItem;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    Intent intent = new Intent(activity, SearchActivity.class);
    intent.putExtra("keyword", query);
    // These defaults reach the intent unless the current page is a category fragment.
    String service = "8";
    String category = "0";
    // The fragment is looked up by the pager's current index, so the search follows whichever tab
    // is visible.
    CategoryFragmentBase2 fragment =
        activity.pagerAdapter.getFragment(activity.viewPager.getCurrentItem());
    if (fragment instanceof CategoryFragmentBase) {
      service = ((CategoryFragmentBase) fragment).service;
      category = ((CategoryFragmentBase) fragment).category;
    } else if (fragment instanceof ComFragment) {
      // A com page adds only this flag, so the service and category defaults still go out.
      intent.putExtra("com", true);
    }
    intent.putExtra("service", service);
    intent.putExtra("category", category);
    // The search screen starts for a result with request code 0.
    activity.startActivityForResult(intent, 0);
    // Collapses the search widget once the search screen has launched.
    searchItem.collapseActionView();
    return false;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    // Typing is ignored, and only a submit starts a search.
    return false;
  }
}
