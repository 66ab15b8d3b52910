/*
 * Reacts to the automatic-brightness checkbox by storing a brightness level in Preferences and
 * reporting it to the callback.
 */
package com.pridevia.decoration.views;

import android.widget.CompoundButton;

import com.pridevia.decoration.settings.Preferences;

class AutomaticCheckListener implements CompoundButton.OnCheckedChangeListener {
    final DisplaySettings settings;

    AutomaticCheckListener(DisplaySettings target) {
        settings = target;
    }

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked stores and reports -1, which createView reads back as automatic; unchecked falls
        // back to the seek bar's current progress, for example 200 if the bar sits there.
        if (isChecked) {
            Preferences.setBrightness(-1);
            settings.callback.onBrightnessChanged(-1);
        } else {
            Preferences.setBrightness(settings.seekBar.getProgress());
            settings.callback.onBrightnessChanged(settings.seekBar.getProgress());
        }
    }
}
