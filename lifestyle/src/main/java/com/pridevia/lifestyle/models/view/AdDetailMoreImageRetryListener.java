/*
 * Retry button handler for the ad image: it hides the button, shows the spinner, and asks the view
 * to load the image again for the ListingPair captured at construction.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import com.pridevia.lifestyle.models.ListingPair;

class AdDetailMoreImageRetryListener implements View.OnClickListener {

    final AdDetailMoreView view;
    final ListingPair ad;

    AdDetailMoreImageRetryListener(AdDetailMoreView adDetailMoreView, ListingPair ad) {
        view = adDetailMoreView;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        view.imageRetryButton.setVisibility(View.GONE);
        view.progressBar.setVisibility(View.VISIBLE);
        view.loadImage(ad);
    }
}
