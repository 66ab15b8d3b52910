/*
 * Click listener that reports item action 1 to its AdGridView; the clicked view is not passed.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdGridViewClickListener implements View.OnClickListener {

    final AdGridView view;

    AdGridViewClickListener(AdGridView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }
}
