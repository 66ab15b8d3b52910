package com.pridevia.lifestyle.app;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.SearchView;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.fragments.ir.KeywordNewsFragment;

/**
 * Each submitted query puts a KeywordNewsFragment for the activity's service and category in place
 * of the previous one.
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
        // replace, so each submit swaps the fragment in FrameLayout1.
        ft.replace(R.id.FrameLayout1, KeywordNewsFragment.newInstance(activity.keyword, activity.service, activity.category));
        ft.commit();
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
