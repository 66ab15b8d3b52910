/*
 * Click listener that notifies its PicView of item action 1; the clicked view is not passed.
 */
package com.pridevia.lifestyle.models.view;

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
