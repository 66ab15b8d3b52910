/*
 * Sends a click to the held AdDetailMoreView as action 10, with the clicked view as the second
 * argument.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdDetailMapClickListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMapClickListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }

}
