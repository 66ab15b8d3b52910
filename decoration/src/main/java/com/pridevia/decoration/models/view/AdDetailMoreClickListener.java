/*
 * Passes a click to the held AdDetailMoreView as action code 10, including the clicked view
 * itself.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdDetailMoreClickListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreClickListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
