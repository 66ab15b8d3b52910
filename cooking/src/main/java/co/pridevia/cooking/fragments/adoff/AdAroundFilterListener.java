/*
 * Dialog button handler that applies a chosen location filter to AdAroundFragment. It takes the
 * wrapper's location, resets paging to the first page, empties both item lists and the adapter,
 * then requests a fresh page.
 */
package co.pridevia.cooking.fragments.adoff;

import android.content.DialogInterface;

import co.pridevia.cooking.wrapper.LocationWrapper;

class AdAroundFilterListener implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;
  final LocationWrapper filter;

  AdAroundFilterListener(AdAroundFragment fragment, LocationWrapper filter) {
    this.fragment = fragment;
    this.filter = filter;
  }

  @Override public void onClick(DialogInterface dialogInterface, int which) {
    fragment.location = this.filter.getLocation();
    fragment.page = 1;
    fragment.displayedItems.clear();
    fragment.items.clear();
    fragment.adapter.clearItems();
    // The lists are emptied before the reload so that first-page results for the new location are
    // not appended after rows from the old one.
    fragment.loadPage();
    fragment.dialogShown = false;
  }
}
