/*
 * Reports a tap on a news cell as item action 1111 to its NewsView.
 */
package com.pridevia.lifestyle.models.view;

import android.view.View;

class NewsViewClickListener implements View.OnClickListener {

    final NewsView view;

    NewsViewClickListener(NewsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1111);
    }
}
