/*
 * Forwards any click to the held NewsView as item action code 1111, with no view.
 */
package com.pridevia.decoration.models.view;

import android.view.View;

class NewsClickListener implements View.OnClickListener {

    final NewsView view;

    NewsClickListener(NewsView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyItemAction(1111);
    }

}
