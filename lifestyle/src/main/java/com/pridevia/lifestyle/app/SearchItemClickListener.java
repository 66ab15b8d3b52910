/*
 * Click handler for the search screen that hands its stored Banner2 item to Banner2.handle, with
 * the search activity as context.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import com.pridevia.lifestyle.models.Banner2;

class SearchItemClickListener implements View.OnClickListener {
    final SearchActivity activity;
    final Banner2 item;

    SearchItemClickListener(SearchActivity activity, Banner2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Banner2.handle(activity, item);
    }
}
