/*
 * Stores the keep-screen-on checkbox state and reports it to the callback on each change,
 * including programmatic changes made after the listener is attached.
 */
package com.pridevia.decoration.views;

import android.widget.CompoundButton;

import com.pridevia.decoration.settings.Preferences;

class KeepOnScreenListener implements CompoundButton.OnCheckedChangeListener {
    final DisplaySettings settings;

    KeepOnScreenListener(DisplaySettings target) {
        settings = target;
    }

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Preferences.setKeepScreenOn(isChecked);
        settings.callback.onKeepScreenOnChanged(isChecked);
    }
}
