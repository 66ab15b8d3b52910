/*
 * Saves and applies each seek bar brightness value, switching off automatic brightness.
 */
package com.pridevia.lifestyle.views;

import android.widget.SeekBar;

import com.pridevia.lifestyle.util.AppSettings;

class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final DisplaySettings settings;

  BrightnessSeekBarListener(DisplaySettings settings) {
    this.settings = settings;
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    settings.listener.setBrightness(progress);
    AppSettings.setBrightness(progress);
    // This runs on programmatic progress changes too, because fromUser is ignored. Unchecking
    // fires AutoBrightnessListener only if the box was checked, and that listener re-saves the
    // same progress.
    settings.automatic.setChecked(false);
  }
}
