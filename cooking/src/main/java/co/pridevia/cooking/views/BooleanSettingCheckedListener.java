/*
 * Stores a switch's checked state with Prefs.setKeepScreenOn, then passes the same boolean to the
 * display callback's setNightMode.
 */
package co.pridevia.cooking.views;

import android.widget.CompoundButton;

import co.pridevia.cooking.util.Prefs;

class BooleanSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final DisplaySettings settings;

  BooleanSettingCheckedListener(DisplaySettings settings) {
    this.settings = settings;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    Prefs.setKeepScreenOn(isChecked);
    this.settings.callback.setNightMode(isChecked);
  }
}
