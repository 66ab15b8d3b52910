/*
 * Retry handler for the detail request: it hides the retry layout, then asks the AdDetailMoreView
 * to load details again for the ListingPair captured at construction.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

import com.pridevia.lifestyle.models.ListingPair;

class AdDetailMoreRetryListener implements View.OnClickListener {

    final AdDetailMoreView view;
    final ListingPair ad;

    AdDetailMoreRetryListener(AdDetailMoreView adDetailMoreView, ListingPair ad) {
        view = adDetailMoreView;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        view.detailRetryLayout.setVisibility(View.GONE);
        view.loadDetail(ad);
    }
}
