/*
 * Applies and saves every brightness seek bar change through the shared DisplaySettings callback
 * and Prefs; the drag start and stop hooks do nothing.
 */
package co.pridevia.cooking.views;

import android.widget.SeekBar;

import co.pridevia.cooking.util.Prefs;

class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final DisplaySettings settings;

  BrightnessSeekBarListener(DisplaySettings settings) {
    this.settings = settings;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    this.settings.callback.setBrightness(progress);
    Prefs.setBrightness(progress);
    // fromUser is not checked, so progress set from code also unticks the automatic switch.
    this.settings.automatic.setChecked(false);
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
  }
}
