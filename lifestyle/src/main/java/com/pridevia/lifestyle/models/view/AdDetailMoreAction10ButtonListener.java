/*
 * Click listener that reports item action 10 to its AdDetailMoreView, passing the clicked view
 * along with it.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdDetailMoreAction10ButtonListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreAction10ButtonListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
