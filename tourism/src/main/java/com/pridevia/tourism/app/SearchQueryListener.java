/*
 * Runs a search inside SearchActivity when a query is submitted. The keyword is saved on the
 * activity, and a new SearchResultFragment built from the keyword, service and category is added
 * to the root container.
 */
package com.pridevia.tourism.app;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

import com.pridevia.tourism.R;
import com.pridevia.tourism.fragments.ir.SearchResultFragment;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final SearchActivity activity;

    SearchQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        this.activity.keyword = query;
        FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
        // The fragment is added rather than replaced, so each submit places another result
        // fragment into R.id.root.
        ft.add(R.id.root, SearchResultFragment.newInstance(this.activity.keyword, this.activity.service, this.activity.category));
        ft.commit();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
