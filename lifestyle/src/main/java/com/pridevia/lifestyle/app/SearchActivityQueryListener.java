package com.pridevia.lifestyle.app;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.fragments.ir.KeywordNewsFragment;

/**
 * Each submitted query adds a KeywordNewsFragment for the activity's service and category.
 */
class SearchActivityQueryListener implements SearchView.OnQueryTextListener {
    final SearchActivity activity;

    SearchActivityQueryListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Must be set before newInstance, which reads activity.keyword.
        activity.keyword = query;
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // add, not replace, so each submit puts a new fragment on top in FrameLayout1.
        ft.add(R.id.FrameLayout1, KeywordNewsFragment.newInstance(activity.keyword, activity.service, activity.category));
        ft.commit();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
