/*
 * Applies a location chosen in a dialog to the fragment: it stores the location, resets paging to
 * page 1, empties every list, starts a fresh load and then clears the prompt-shown flag.
 */
package com.pridevia.tourism.fragments.com;

import android.content.DialogInterface;

import com.pridevia.tourism.data.LocationHolder;

class AdAroundApplyFilterListener implements DialogInterface.OnClickListener {

    final AdAroundFragment fragment;
    final LocationHolder filter;

    AdAroundApplyFilterListener(AdAroundFragment fragment, LocationHolder filter) {
        this.fragment = fragment;
        this.filter = filter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.location = filter.getLocation();
        fragment.page = 1;
        // All three collections are emptied, so the reload does not mix stale rows or detail
        // entries with the new results.
        fragment.items.clear();
        fragment.ads.clear();
        fragment.adapter.clearItems();
        fragment.requestLoad();
        fragment.promptShown = false;
    }

}
