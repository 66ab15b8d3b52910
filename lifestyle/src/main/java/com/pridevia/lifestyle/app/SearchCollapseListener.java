/*
 * Ties the search action view to the search screen's lifetime: expanding is always allowed, while
 * collapsing finishes the activity, and the false return asks the menu not to collapse the item.
 */
package com.pridevia.lifestyle.app;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

class SearchCollapseListener implements MenuItemCompat.OnActionExpandListener {
    final SearchActivity activity;

    SearchCollapseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        activity.finish();
        return false;
    }
}
