/*
 * Action-expand listener on the search menu item. Collapsing the item finishes the search
 * activity, and expanding does nothing here.
 */
package com.pridevia.decoration.app;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

class SearchCollapseListener implements MenuItemCompat.OnActionExpandListener {
  final SearchActivity activity;

  SearchCollapseListener(SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMenuItemActionExpand(MenuItem item) {
    return false;
  }

  @Override
  public boolean onMenuItemActionCollapse(MenuItem item) {
    // Closing the search widget closes the whole search screen.
    activity.finish();
    return false;
  }
}
