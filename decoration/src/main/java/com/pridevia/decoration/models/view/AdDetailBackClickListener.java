/*
 * Forwards any click on its view to the held AdDetailMoreView as item action code 3. It passes no
 * view argument, unlike the code-10 listeners.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class AdDetailBackClickListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailBackClickListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(3);
    }
}
