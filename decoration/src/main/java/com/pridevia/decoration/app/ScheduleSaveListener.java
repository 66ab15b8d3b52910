package com.pridevia.decoration.app;

import android.content.DialogInterface;

import com.pridevia.decoration.settings.Preferences;

import java.util.Calendar;

/**
 * Computes the same next-suggestion time as ScheduleConfirmListener. It only stores the time, with
 * no theme change or restart.
 */
class ScheduleSaveListener implements DialogInterface.OnClickListener {
  final MainActivity activity;
  final boolean nightMode;
  final Calendar calendar;

  ScheduleSaveListener(MainActivity activity, boolean nightMode, Calendar calendar) {
    this.activity = activity;
    this.nightMode = nightMode;
    this.calendar = calendar;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    long time;
    // Night mode sets next day at hour 22. Otherwise hour 6, moved to tomorrow at hours 22 and 23.
    // Minutes and seconds stay unchanged.
    if (nightMode) {
      calendar.add(Calendar.DATE, 1);//to next day
      calendar.set(Calendar.HOUR_OF_DAY, 22);
      time = calendar.getTimeInMillis();
    } else {
      if (calendar.get(Calendar.HOUR_OF_DAY) >= 22 &&
          calendar.get(Calendar.HOUR_OF_DAY) < 24) {
        calendar.add(Calendar.DATE, 1);//to tomorrow
      }
      calendar.set(Calendar.HOUR_OF_DAY, 6);
      time = calendar.getTimeInMillis();
    }
    Preferences.setSuggestDialogValidTo(time);
  }
}
