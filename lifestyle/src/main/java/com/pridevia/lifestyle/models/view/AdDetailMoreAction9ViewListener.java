/*
 * Click listener that notifies its AdDetailMoreView of item action 9; which view was clicked is
 * dropped.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdDetailMoreAction9ViewListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreAction9ViewListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(9);
    }
}
