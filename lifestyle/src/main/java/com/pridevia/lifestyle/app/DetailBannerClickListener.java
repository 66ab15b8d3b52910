/*
 * Click listener bound to one Banner2. A click passes that banner and the DetailActivity to
 * Banner2.handle, which decides what happens.
 */
package com.pridevia.lifestyle.app;

import android.view.View;

import com.pridevia.lifestyle.models.Banner2;

class DetailBannerClickListener implements View.OnClickListener {
    final DetailActivity activity;
    final Banner2 banner;

    DetailBannerClickListener(DetailActivity activity, Banner2 banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        Banner2.handle(activity, banner);
    }
}
