/*
 * Reports any click as item action 3 on its AdDetailMoreView; the clicked view itself is not
 * passed on.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdDetailMoreAction3Listener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreAction3Listener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(3);
    }
}
