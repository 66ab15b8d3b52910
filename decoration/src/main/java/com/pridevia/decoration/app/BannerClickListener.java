/*
 * On a click, passes the detail activity and the banner captured at construction to
 * Banner2.handleBanner.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.models.Banner2;

class BannerClickListener implements View.OnClickListener {
  final DetailActivity activity;
  final Banner2 banner;

  BannerClickListener(final DetailActivity detailActivity, final Banner2 clickedBanner) {
    activity = detailActivity;
    banner = clickedBanner;
  }

  @Override
  public void onClick(final View view) {
    Banner2.handleBanner(activity, banner);
  }
}
