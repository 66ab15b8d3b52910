/*
 * Retries loading a listing's details on click. The retry layout is hidden first, then loadDetails
 * runs again for the ListingHolder given at construction.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import co.pridevia.cooking.models.ListingHolder;

class AdDetailRetryListener implements android.view.View.OnClickListener {

    final ListingHolder item;
    final AdDetailMoreView view;

    AdDetailRetryListener(AdDetailMoreView adDetailmoreview, ListingHolder itemholder) {
        view = adDetailmoreview;
        item = itemholder;
    }

    @Override
    public void onClick(View v) {
        // detailRetryLayout is used without a null check, so it must be bound when the click
        // arrives.
        view.detailRetryLayout.setVisibility(View.GONE);
        view.loadDetails(item);
    }
}
