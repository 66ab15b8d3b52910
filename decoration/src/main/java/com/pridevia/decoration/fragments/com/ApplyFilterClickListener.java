/*
 * Dialog handler that applies the chosen location to an AdAroundFragment and reloads its list from
 * the first page.
 */
package com.pridevia.decoration.fragments.com;

import android.content.DialogInterface;

import com.pridevia.decoration.data.LocationHolder;

class ApplyFilterClickListener implements DialogInterface.OnClickListener {
  final AdAroundFragment fragment;
  final LocationHolder holder;

  ApplyFilterClickListener(AdAroundFragment fragment, LocationHolder holder) {
    this.fragment = fragment;
    this.holder = holder;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    fragment.location = holder.getLocation();
					
					fragment.page = 1;
					// The page and both lists are reset before startLoading, so the new results
					// fill an empty list starting at page 1.
					fragment.items.clear();
					fragment.loadedItems.clear();
					fragment.adapter.clearItems();
					fragment.startLoading();
					fragment.promptShown = false;
  }
}
