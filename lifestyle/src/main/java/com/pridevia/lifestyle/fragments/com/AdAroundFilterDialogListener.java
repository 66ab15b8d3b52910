/*
 * Dialog handler that copies the location held by the LocationHolder into the fragment and
 * restarts its listing from scratch.
 */
package com.pridevia.lifestyle.fragments.com;

import android.content.DialogInterface;

import com.pridevia.lifestyle.holders.LocationHolder;

class AdAroundFilterDialogListener implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;
  final LocationHolder holder;

  AdAroundFilterDialogListener(AdAroundFragment fragment, LocationHolder holder) {
    this.fragment = fragment;
    this.holder = holder;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    fragment.location = holder.getLocation();
    // Page goes back to 1, and both item lists and the adapter are emptied before markLoading, so
    // the request it starts begins at the first page with no stale rows.
    fragment.page = 1;
    fragment.displayedItems.clear();
    fragment.adItems.clear();
    fragment.adapter.clearItems();
    fragment.markLoading();
    fragment.alertShown = false;
  }
}
