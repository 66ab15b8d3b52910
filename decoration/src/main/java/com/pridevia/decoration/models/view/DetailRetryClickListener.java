/*
 * On click, hides the detail retry layout of the AdDetailMoreView and asks it to load related ads
 * for the held AdHolder again.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

import com.pridevia.decoration.models.AdHolder;

class DetailRetryClickListener implements View.OnClickListener {

    final AdDetailMoreView view;
    final AdHolder item;

    DetailRetryClickListener(AdDetailMoreView view, AdHolder item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        view.detailRetryLayout.setVisibility(View.GONE);
        view.loadRelatedAds(item);
    }
}
