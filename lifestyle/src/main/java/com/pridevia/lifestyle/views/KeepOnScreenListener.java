/*
 * Saves the keep-screen-on checkbox state and pushes it to the DisplaySettings host listener.
 */
package com.pridevia.lifestyle.views;

import android.widget.CompoundButton;

import com.pridevia.lifestyle.util.AppSettings;

class KeepOnScreenListener implements CompoundButton.OnCheckedChangeListener {
  final DisplaySettings settings;

  KeepOnScreenListener(DisplaySettings settings) {
    this.settings = settings;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    AppSettings.setKeepScreenOn(isChecked);
    settings.listener.setKeepScreenOn(isChecked);
  }
}
