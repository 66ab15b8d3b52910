/*
 * Click handler that passes its stored banner item, with the main activity as context, to the
 * shared Banner2.handle routine.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import com.pridevia.lifestyle.models.Banner2;

class ItemOpenListener implements View.OnClickListener {
    final MainActivity activity;
    final Banner2 item;

    ItemOpenListener(MainActivity activity, Banner2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Banner2.handle(activity, item);
    }
}
