/*
 * Search handler for the search screen. Each submit stores the keyword on the activity and puts a
 * new SearchFragment, built from that keyword and the activity's service and category, into the
 * search container.
 */
package com.pridevia.decoration.app;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

import com.pridevia.decoration.R;
import com.pridevia.decoration.fragments.news.SearchFragment;

class SearchQueryListener implements SearchView.OnQueryTextListener {
  final SearchActivity activity;

  SearchQueryListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Stored before the fragment is built, so newInstance reads the new keyword.
    activity.keyword = query;
    FragmentManager fm = activity.getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    // replace is used, so every submit swaps the SearchFragment in the container.
    ft.replace(R.id.search_container,
        SearchFragment.newInstance(activity.keyword, activity.service, activity.category));
    // commit schedules the swap, and the new fragment appears once the transaction runs.
    ft.commit();
    // Returning false leaves the SearchView's default submit handling in place.
    return false;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    // called when text changed in search widget
    return false;
  }
}
