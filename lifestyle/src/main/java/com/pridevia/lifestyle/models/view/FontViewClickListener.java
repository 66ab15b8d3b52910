/*
 * Click listener that notifies its FontView of item action 1, without the clicked view.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class FontViewClickListener implements View.OnClickListener {

    final FontView view;

    FontViewClickListener(FontView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1);
    }
}
