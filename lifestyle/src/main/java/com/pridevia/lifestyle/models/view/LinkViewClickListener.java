/*
 * Reports every click on a LinkView as item action 4111; the clicked view is dropped.
 */
package com.pridevia.lifestyle.models.view;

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
