/*
 * Reports a click as item action 9 on its AdDetailMoreView without passing the clicked view.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdDetailMoreAction9Listener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreAction9Listener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(9);
    }
}
