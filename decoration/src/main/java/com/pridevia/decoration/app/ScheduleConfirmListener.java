package com.pridevia.decoration.app;

import android.content.DialogInterface;

import com.pridevia.decoration.R;
import com.pridevia.decoration.settings.Preferences;

import java.util.Calendar;

/**
 * Saves when the theme suggestion may show again, switches dark mode and restarts the activity.
 */
class ScheduleConfirmListener implements DialogInterface.OnClickListener {
  final MainActivity activity;
  final boolean nightMode;
  final Calendar calendar;

  ScheduleConfirmListener(MainActivity activity, boolean nightMode, Calendar calendar) {
    this.activity = activity;
    this.nightMode = nightMode;
    this.calendar = calendar;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    long time;
    // Night mode sets next day at hour 22. Otherwise hour 6, moved to tomorrow when the hour
    // is 22 or 23. Minutes and seconds keep the calendar's values.
    if (nightMode) {
      calendar.add(Calendar.DATE, 1);//to next day
      calendar.set(Calendar.HOUR_OF_DAY, 22);
      time = calendar.getTimeInMillis();
    } else {
      if (calendar.get(Calendar.HOUR_OF_DAY) >= 22 &&
          calendar.get(Calendar.HOUR_OF_DAY) < 24) {
        // e.g. 23:15 becomes tomorrow 06:15.
        calendar.add(Calendar.DATE, 1);//to tomorrow
      }
      calendar.set(Calendar.HOUR_OF_DAY, 6);
      time = calendar.getTimeInMillis();
    }
    Preferences.setSuggestDialogValidTo(time);
    // Stores the opposite of the activity's current mode so the restart below shows the other
    // theme.
    Preferences.setDarkMode(!activity.nightMode);
    activity.overridePendingTransition(R.anim.slideinup, R.anim.slideoutup);
    // Finishing and then starting the same intent recreates the activity with the new theme.
    activity.finish();
    activity.overridePendingTransition(R.anim.slideinup, R.anim.slideoutup);
    activity.startActivity(activity.getIntent());
  }
}
