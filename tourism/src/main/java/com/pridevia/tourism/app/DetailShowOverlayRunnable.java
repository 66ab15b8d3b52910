/*
 * Shows the display-settings hint anchored to the floating button and records in the settings that
 * it was shown. If the hint or the button is null, nothing is shown or recorded.
 */
package com.pridevia.tourism.app;

import android.view.View;

import com.pridevia.tourism.R;
import com.pridevia.tourism.util.AppSettings;

class DetailShowOverlayRunnable implements Runnable {
  final DetailActivity activity;

  DetailShowOverlayRunnable(DetailActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {

    View fab = activity.findViewById(R.id.fab);

    if (activity.settingsHint != null && fab != null) {
      activity.settingsHint.show(fab);
      AppSettings.setShowDisplaySettings(true);
    }
  }
}
