/*
 * Confirms a suggested theme switch. It records until when the suggestion stays quiet, flips the
 * stored dark-mode flag and restarts the main activity from its own intent with fade transitions.
 * The Calendar passed in is changed in place to build that time.
 */
package com.pridevia.tourism.app;

import android.content.DialogInterface;

import com.pridevia.tourism.R;
import com.pridevia.tourism.util.AppSettings;

import java.util.Calendar;

class NightModeOkListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final boolean night;
    final Calendar calendar;

    NightModeOkListener(MainActivity activity, boolean night, Calendar calendar) {
        this.activity = activity;
        this.night = night;
        this.calendar = calendar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        long expireTime;
        if (this.night) {
            // In the night case the result keeps the same minute on the next day at hour 22, so
            // 14:30 on the 5th becomes 22:30 on the 6th.
            this.calendar.add(Calendar.DAY_OF_MONTH, 1);
            this.calendar.set(Calendar.HOUR_OF_DAY, 22);
            expireTime = calendar.getTimeInMillis();
        } else {
            // Hours 22 and 23 match. 23:15 on the 5th gives 06:15
            // on the 6th, while 01:00 gives 06:00 the same day.
            if (this.calendar.get(Calendar.HOUR_OF_DAY) >= 22 && this.calendar.get(Calendar.HOUR_OF_DAY) < 24) {
                this.calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            this.calendar.set(Calendar.HOUR_OF_DAY, 6);
            expireTime = calendar.getTimeInMillis();
        }
        AppSettings.setSuggestDialogValidTo(expireTime);
        // The new flag is the opposite of the activity's current darkMode field, not of the stored
        // setting.
        AppSettings.setDarkMode(!this.activity.darkMode);
        this.activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
        this.activity.startActivity(this.activity.getIntent());
    }
}
