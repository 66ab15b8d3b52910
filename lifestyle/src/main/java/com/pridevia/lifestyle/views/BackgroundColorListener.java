/*
 * Turns the background radio selection into a stored color string and a matching index sent to the
 * host listener.
 */
package com.pridevia.lifestyle.views;

import android.widget.RadioGroup;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.util.AppSettings;

class BackgroundColorListener implements RadioGroup.OnCheckedChangeListener {
  final DisplaySettings settings;

  BackgroundColorListener(DisplaySettings settings) {
    this.settings = settings;
  }

  @Override
  public void onCheckedChanged(RadioGroup radioGroup, int radioButtonID) {
    // Indices 0 to 3 follow the same color order that DisplaySettings uses to pre-check the radio
    // buttons. Any other button id saves and sends nothing.
    switch (radioButtonID) {
      case R.id.white:
        AppSettings.setBackgroundColor("#FFFFFF");
        settings.listener.setBackgroundIndex(0);
        break;
      case R.id.paper:
        AppSettings.setBackgroundColor("#f8edce");
        settings.listener.setBackgroundIndex(1);
        break;
      case R.id.extra_white:
        AppSettings.setBackgroundColor("#EEEEEE");
        settings.listener.setBackgroundIndex(2);
        break;
      case R.id.black:
        AppSettings.setBackgroundColor("#303030");
        settings.listener.setBackgroundIndex(3);
        break;
    }
  }
}
