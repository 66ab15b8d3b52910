package com.pridevia.tourism.app;

import android.app.Activity;
import android.view.View;

import com.pridevia.tourism.models.Banner;

/**
 * Keeps the banner it was built with, so a click opens that banner even if a later one is now on
 * screen. It serves the main and the reader screens.
 */
class BannerClickListener implements View.OnClickListener {
  final Activity activity;
  final Banner banner;

  BannerClickListener(Activity activity, Banner banner) {
    this.activity = activity;
    this.banner = banner;
  }

  @Override public void onClick(View view) {
    // Uses the banner captured at construction, not whichever banner is shown when the click
    // happens.
    Banner.handleClick(activity, banner);
  }
}
