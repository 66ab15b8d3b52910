/*
 * Forwards any click to the held FontView as item action code 1, with no view.
 */
package com.pridevia.decoration.models.view;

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
