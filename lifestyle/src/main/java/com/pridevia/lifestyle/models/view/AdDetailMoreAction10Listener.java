/*
 * On click, notifies the owning AdDetailMoreView of item action 10 together with the clicked view.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdDetailMoreAction10Listener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreAction10Listener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
