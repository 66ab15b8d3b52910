/*
 * Click listener that passes item action 10 and the clicked view on to its AdDetailMoreView.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdDetailMoreAction10ViewListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreAction10ViewListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
