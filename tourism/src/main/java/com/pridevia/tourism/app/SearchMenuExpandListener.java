/*
 * Ties the search screen's lifetime to its search action view: collapsing the item finishes
 * SearchActivity, while expanding does nothing here.
 */
package com.pridevia.tourism.app;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

class SearchMenuExpandListener implements MenuItemCompat.OnActionExpandListener {
    final SearchActivity activity;

    SearchMenuExpandListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        activity.finish();
        return false;
    }
}
