/*
 * Maps a checked background-colour radio button to a stored colour string and an index from 0 to 3
 * for the callback.
 */
package com.pridevia.decoration.views;

import android.widget.RadioGroup;

import com.pridevia.decoration.R;
import com.pridevia.decoration.settings.Preferences;

class FontColorListener implements RadioGroup.OnCheckedChangeListener {
    final DisplaySettings settings;

    FontColorListener(DisplaySettings target) {
        settings = target;
    }

    @Override public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // The strings must match the cases in DisplaySettings.createView, or the saved choice is
        // not re-checked on the next open; ids outside these four do nothing.
        switch (id) {
            case R.id.fontColor_0:
                Preferences.setBackgroundColor("#FFFFFF");
                settings.callback.onColorChanged(0);
                break;
            case R.id.fontColor_1:
                Preferences.setBackgroundColor("#f8edce");
                settings.callback.onColorChanged(1);
                break;
            case R.id.fontColor_2:
                Preferences.setBackgroundColor("#EEEEEE");
                settings.callback.onColorChanged(2);
                break;
            case R.id.fontColor_3:
                Preferences.setBackgroundColor("#303030");
                settings.callback.onColorChanged(3);
                break;
        }
    }
}
