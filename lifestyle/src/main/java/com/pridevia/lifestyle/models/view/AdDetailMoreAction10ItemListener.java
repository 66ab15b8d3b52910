/*
 * Reports a click as item action 10 on its AdDetailMoreView and hands over the view that was
 * clicked.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class AdDetailMoreAction10ItemListener implements View.OnClickListener {

    final AdDetailMoreView view;

    AdDetailMoreAction10ItemListener(AdDetailMoreView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(10, v);
    }
}
