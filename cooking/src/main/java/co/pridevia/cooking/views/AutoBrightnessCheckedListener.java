/*
 * Saves and applies the brightness choice whenever the automatic-brightness switch changes, using
 * the seek bar and callback held by the shared DisplaySettings.
 */
package co.pridevia.cooking.views;

import android.widget.CompoundButton;

import co.pridevia.cooking.util.Prefs;

class AutoBrightnessCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final DisplaySettings settings;

  AutoBrightnessCheckedListener(DisplaySettings settings) {
    this.settings = settings;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // -1 stands for automatic brightness
    if (isChecked) {
      Prefs.setBrightness(-1);
      this.settings.callback.setBrightness(-1);
    } else {
      // Turning automatic off falls back to the seek bar's current progress, so the manual level
      // on screen is both stored and applied.
      Prefs.setBrightness(this.settings.seekBar.getProgress());
      this.settings.callback.setBrightness(this.settings.seekBar.getProgress());
    }
  }
}
