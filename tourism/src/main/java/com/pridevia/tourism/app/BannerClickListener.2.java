package com.pridevia.tourism.app;

import android.view.View;

import com.pridevia.tourism.models.Banner;

class BannerClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Banner banner;

    BannerClickListener(MainActivity activity, Banner banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // Uses the banner captured at construction, not whichever banner is shown when the click
        // happens.
        Banner.handleClick(this.activity, this.banner);
    }
}
