/*
 * When run, looks up the banner button. Only if both the button and the activity's showcase exist
 * does it show the showcase on that button and set the display-settings preference. Otherwise the
 * flag is left unchanged.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.R;
import com.pridevia.decoration.settings.Preferences;

class DetailBannerRunnable implements Runnable {
  final DetailActivity activity;

  DetailBannerRunnable(DetailActivity detailActivity) {
    this.activity = detailActivity;
  }

  @Override
  public void run() {
    View bannerButton;
    bannerButton = this.activity.findViewById(R.id.btn_banner);
    if (this.activity.showcase != null) {
      if (bannerButton != null) {
        this.activity.showcase.show(bannerButton);
        Preferences.setShowDisplaySettings(true);
      }
    }
  }
}
