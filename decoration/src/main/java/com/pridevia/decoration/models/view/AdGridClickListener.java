/*
 * Forwards any click to the held AdGridView as item action code 1, with no view.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdGridClickListener implements View.OnClickListener {

    final AdGridView view;

    AdGridClickListener(AdGridView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }

}
