/*
 * Turns a submitted search in the main activity into a SearchActivity launch whose extras describe
 * the page being viewed, then collapses the search menu item.
 */
package com.pridevia.tourism.app;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import com.pridevia.tourism.fragments.main.BaseFragment;
import com.pridevia.tourism.fragments.main.CategoryFragmentBase;
import com.pridevia.tourism.fragments.main.ComFragment;

class MainQueryListener implements SearchView.OnQueryTextListener {
    final MainActivity activity;
    final MenuItem item;

    MainQueryListener(MainActivity activity, MenuItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(this.activity, SearchActivity.class);
        intent.putExtra("keyword", query);
        // These defaults are used when the current page is not a category fragment; a ComFragment
        // keeps them and only adds the com flag.
        String service = "18";
        String category = "0";
        // The fragment is looked up through the adapter by the pager's current index.
        BaseFragment fragment = this.activity.pagerAdapter.getFragment(this.activity.viewPager.getCurrentItem());
        if (fragment instanceof CategoryFragmentBase) {
            service = ((CategoryFragmentBase) fragment).service;
            category = ((CategoryFragmentBase) fragment).category;
        } else if (fragment instanceof ComFragment) {
            intent.putExtra("com", true);
        }
        intent.putExtra("service", service);
        intent.putExtra("category", category);
        this.activity.startActivityForResult(intent, 0);
        this.item.collapseActionView();
        // Returning false lets the SearchView run its default submit action as well.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
