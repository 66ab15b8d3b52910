/*
 * Dialog button handler that stores a setting turning off future theme-change suggestions; the
 * dialog and activity are otherwise left as they are.
 */
package com.pridevia.lifestyle.app;

import android.content.DialogInterface;

import com.pridevia.lifestyle.util.AppSettings;

class NightModeOffListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NightModeOffListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppSettings.setSuggestChangeTheme(false);
    }
}
