/*
 * Reacts to the automatic-brightness checkbox by saving the brightness and pushing it to the
 * DisplaySettings host listener.
 */
package com.pridevia.lifestyle.views;

import android.widget.CompoundButton;

import com.pridevia.lifestyle.util.AppSettings;

class AutoBrightnessListener implements CompoundButton.OnCheckedChangeListener {
  final DisplaySettings settings;

  AutoBrightnessListener(DisplaySettings settings) {
    this.settings = settings;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // -1 is the automatic value, which DisplaySettings recognises by its negative check.
    // Unchecking saves the seek bar's current progress instead.
    if (isChecked) {
      AppSettings.setBrightness(-1);
      settings.listener.setBrightness(-1);
    } else {
      AppSettings.setBrightness(settings.seekBar.getProgress());
      settings.listener.setBrightness(settings.seekBar.getProgress());
    }
  }
}
