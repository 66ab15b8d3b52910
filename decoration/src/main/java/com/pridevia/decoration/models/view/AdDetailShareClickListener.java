/*
 * Forwards a click to the held AdDetailMoreView as action 10, handing over the clicked view as
 * well.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdDetailShareClickListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailShareClickListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
