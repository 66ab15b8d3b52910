/*
 * Dialog button handler that only stores the next time the theme suggestion may show, using the
 * same date rule as NightModeScheduleListener but without changing the theme or restarting.
 */
package com.pridevia.lifestyle.app;

import android.content.DialogInterface;

import com.pridevia.lifestyle.util.AppSettings;

import java.util.Calendar;

class NightModeScheduleSaver implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final boolean enabled;
    final Calendar calendar;

    NightModeScheduleSaver(MainActivity activity, boolean enabled, Calendar calendar) {
        this.activity = activity;
        this.enabled = enabled;
        this.calendar = calendar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (enabled) {
            calendar.add(java.util.Calendar.DATE, 1);
            calendar.set(java.util.Calendar.HOUR_OF_DAY, 22);
            AppSettings.setSuggestDialogValidTo(calendar.getTimeInMillis());
        } else {
            // Hours 22 and 23 move the date forward.
            if (calendar.get(java.util.Calendar.HOUR_OF_DAY) >= 22 && calendar.get(java.util.Calendar.HOUR_OF_DAY) < 24)
                calendar.add(java.util.Calendar.DATE, 1);
            // For example, 23:10 becomes 06:10 on the next day, while 03:40 becomes 06:40 on the
            // same day.
            calendar.set(java.util.Calendar.HOUR_OF_DAY, 6);
            AppSettings.setSuggestDialogValidTo(calendar.getTimeInMillis());
        }
    }
}
