package com.pridevia.tourism.app;

import android.view.View;

import com.pridevia.tourism.models.Banner;

/**
 * Keeps the banner it was built with, so a click opens that banner even if a later one is now on
 * screen.
 */
class BannerClickListener implements View.OnClickListener {
  final DetailActivity activity;
  final Banner banner;

  BannerClickListener(DetailActivity activity, Banner banner) {
    this.activity = activity;
    this.banner = banner;
  }

  @Override public void onClick(View view) {
    Banner.handleClick(activity, banner);
  }
}
