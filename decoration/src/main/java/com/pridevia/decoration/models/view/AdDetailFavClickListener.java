/*
 * Reports a click to the held AdDetailMoreView as action 10, passing the clicked view along as the
 * second argument.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdDetailFavClickListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailFavClickListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
