/*
 * Reports each click on an AdView as item action 2111, without the clicked view.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdViewClickListener implements View.OnClickListener {

    final AdView view;

    AdViewClickListener(AdView adView) {
        view = adView;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(2111);
    }
}
