/*
 * Turns a submitted search in the main activity into a SearchActivity launch for result. The
 * launch carries the keyword plus a service and category taken from the pager fragment currently
 * shown, and the search menu item is then collapsed.
 */
package com.pridevia.lifestyle.app;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase;
import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase2;
import com.pridevia.lifestyle.fragments.main.ComFragment;

class MainSearchQueryListener implements SearchView.OnQueryTextListener {
    final MainActivity activity;
    final MenuItem searchItem;

    MainSearchQueryListener(MainActivity activity, MenuItem searchItem) {
        this.activity = activity;
        this.searchItem = searchItem;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent browse = new Intent(activity, SearchActivity.class);
        browse.putExtra("keyword", query);
        CategoryFragmentBase2 base = activity.pagerAdapter.getFragment(activity.viewPager.getCurrentItem());

        // Category fragments supply both values; every other page searches service "3" with
        // category "0", and a ComFragment also adds the com flag as true.
        String category = "0";
        String service;

        if (base instanceof CategoryFragmentBase) {
            service = ((CategoryFragmentBase) base).service;
            category = ((CategoryFragmentBase) base).category;
        } else {
            if (base instanceof ComFragment) {
                browse.putExtra("com", true);
            }
            service = "3";
        }

        browse.putExtra("service", service);
        browse.putExtra("category", category);
        activity.startActivityForResult(browse, 0);
        searchItem.collapseActionView();
        // Returning false lets the SearchView also run its own default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
