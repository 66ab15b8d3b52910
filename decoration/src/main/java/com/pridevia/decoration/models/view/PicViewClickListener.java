/*
 * Forwards any click to the held PicView as item action code 1, with no view.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class PicViewClickListener implements View.OnClickListener {

    final PicView view;

    PicViewClickListener(PicView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }

}
