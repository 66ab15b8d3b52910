/*
 * Forwards any click to the held LinkView as item action code 4111, with no view.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class LinkViewClickListener implements View.OnClickListener {

    final LinkView view;

    LinkViewClickListener(LinkView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(4111);
    }
}
