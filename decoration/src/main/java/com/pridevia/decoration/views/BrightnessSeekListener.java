/*
 * Pushes each seek bar position to the callback and to Preferences, and clears the automatic
 * checkbox.
 */
package com.pridevia.decoration.views;

import android.widget.SeekBar;

import com.pridevia.decoration.settings.Preferences;

class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {
    final DisplaySettings settings;

    BrightnessSeekListener(DisplaySettings target) {
        settings = target;
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        settings.callback.onBrightnessChanged(progress);
        Preferences.setBrightness(progress);
        // Unchecking fires AutomaticCheckListener, which stores the same progress again; fromUser
        // is ignored, so setProgress calls made after binding also land here.
        settings.automatic.setChecked(false);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
