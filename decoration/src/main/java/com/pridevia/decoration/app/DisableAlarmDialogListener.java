/*
 * Dialog button handler that switches off the theme-change suggestion in preferences. It reads
 * neither the dialog, the button index nor the activity.
 */
package com.pridevia.decoration.app;

import android.content.DialogInterface;

import com.pridevia.decoration.settings.Preferences;

class DisableAlarmDialogListener implements DialogInterface.OnClickListener {
  final MainActivity activity;

  DisableAlarmDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Preferences.setSuggestChangeTheme(false);
  }
}
