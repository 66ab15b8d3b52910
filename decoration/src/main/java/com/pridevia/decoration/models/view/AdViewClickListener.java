/*
 * Forwards any click to the held AdView as item action code 2111, with no view.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdViewClickListener implements View.OnClickListener {

    final AdView view;

    AdViewClickListener(AdView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(2111);
    }

}
