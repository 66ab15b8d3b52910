/*
 * Forwards any click to the held AdDetailMoreView as action code 9, without passing the clicked
 * view.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdDetailReloadClickListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailReloadClickListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(9);
    }
}
