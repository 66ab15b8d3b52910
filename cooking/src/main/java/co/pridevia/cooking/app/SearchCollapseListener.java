/*
 * Collapsing the search action view finishes SearchActivity, so leaving the search field closes
 * the screen; expanding has no side effect.
 */
package co.pridevia.cooking.app;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

class SearchCollapseListener implements MenuItemCompat.OnActionExpandListener {
    final SearchActivity activity ;

    SearchCollapseListener(SearchActivity activity) {
        this.activity = activity ;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return false;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        activity.finish() ;

        return false;
    }
}
