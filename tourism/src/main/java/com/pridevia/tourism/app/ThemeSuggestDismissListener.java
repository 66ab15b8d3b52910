/*
 * Dialog button handler that switches the theme-change suggestion off by storing false through
 * AppSettings.setSuggestChangeTheme.
 */
package com.pridevia.tourism.app;

import android.content.DialogInterface;

import com.pridevia.tourism.util.AppSettings;

class ThemeSuggestDismissListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ThemeSuggestDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppSettings.setSuggestChangeTheme(false);
    }
}
