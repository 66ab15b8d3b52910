/*
 * Dialog button handler that records when the theme suggestion may next appear, flips the stored
 * dark-mode setting, and restarts the main activity with fade animations so the new theme applies.
 */
package com.pridevia.lifestyle.app;

import android.content.DialogInterface;

import com.pridevia.lifestyle.R;
import com.pridevia.lifestyle.util.AppSettings;

import java.util.Calendar;

class NightModeScheduleListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final boolean enabled;
    final Calendar calendar;

    NightModeScheduleListener(MainActivity activity, boolean enabled, Calendar calendar) {
        this.activity = activity;
        this.enabled = enabled;
        this.calendar = calendar;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With enabled true, the next time is tomorrow at hour 22; for example, 14:30 on the 5th
        // becomes 22:30 on the 6th, with minutes and seconds kept.
        if (enabled) {
            calendar.add(java.util.Calendar.DATE, 1);
            calendar.set(java.util.Calendar.HOUR_OF_DAY, 22);
            AppSettings.setSuggestDialogValidTo(calendar.getTimeInMillis());
        } else {
            // 22:xx and 23:xx move to tomorrow; earlier hours give today at 06:xx.
            if (calendar.get(java.util.Calendar.HOUR_OF_DAY) >= 22 && calendar.get(java.util.Calendar.HOUR_OF_DAY) < 24)
                calendar.add(java.util.Calendar.DATE, 1);
            calendar.set(java.util.Calendar.HOUR_OF_DAY, 6);
            AppSettings.setSuggestDialogValidTo(calendar.getTimeInMillis());
        }
        // The stored flag is the inverse of the activity's current night mode, so the restarted
        // activity shows the other theme.
        AppSettings.setDarkMode(!activity.nightMode);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.finish();
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.startActivity(activity.getIntent());
    }
}
