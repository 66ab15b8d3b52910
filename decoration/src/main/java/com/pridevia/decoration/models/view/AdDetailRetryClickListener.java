/*
 * Reports a click to the held AdDetailMoreView as action 9, the same code the reload listener
 * sends.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdDetailRetryClickListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailRetryClickListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(9);
    }
}
