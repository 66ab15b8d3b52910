/*
 * Handles the dialog choice that postpones the theme suggestion without switching themes. It moves
 * the given Calendar forward to the next quiet-until time and stores that instant as the
 * suggestion's expiry.
 */
package com.pridevia.tourism.app;

import android.content.DialogInterface;

import com.pridevia.tourism.util.AppSettings;

import java.util.Calendar;

class NightModeScheduleListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final boolean night;
    final Calendar calendar;

    NightModeScheduleListener(MainActivity activity, boolean night, Calendar calendar) {
        this.activity = activity;
        this.night = night;
        this.calendar = calendar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        long expireTime;
        if (this.night) {
            // For night, the time becomes hour 22 on the following day and keeps its minutes and
            // seconds, so 09:40 on the 3rd gives 22:40 on the 4th.
            this.calendar.add(Calendar.DAY_OF_MONTH, 1);
            this.calendar.set(Calendar.HOUR_OF_DAY, 22);
            expireTime = calendar.getTimeInMillis();
        } else {
            // Hours 22 and 23 pass this test. 06:00 then falls on the next day; otherwise it falls
            // on the same day.
            if (this.calendar.get(Calendar.HOUR_OF_DAY) >= 22 && this.calendar.get(Calendar.HOUR_OF_DAY) < 24) {
                this.calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            this.calendar.set(Calendar.HOUR_OF_DAY, 6);
            expireTime = calendar.getTimeInMillis();
        }

        AppSettings.setSuggestDialogValidTo(expireTime);
    }
}
