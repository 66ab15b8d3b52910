/*
 * Dialog button handler that works out when the suggestion dialog should next be allowed and
 * stores that time through Prefs.setSuggestDialogValidTo.
 */
package co.pridevia.cooking.app;

import android.content.DialogInterface;

import java.util.Calendar;

import co.pridevia.cooking.util.Prefs;

class ReminderScheduler implements DialogInterface.OnClickListener {
    final MainActivity activity ;

    final boolean evening ;

    /**
     * The passed Calendar is changed in place. A second click on the same instance adds one more
     * day in the evening branch.
     */
    final Calendar calendar ;

    ReminderScheduler(MainActivity activity, boolean evening, Calendar calendar) {
        this.activity = activity ;

        this.evening = evening ;

        this.calendar = calendar ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        long timeInMillis ;

        if (evening) {
            // tomorrow at 18:00
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            // Only the hour is replaced; minutes and seconds stay as they were. At 10:25 this
            // branch stores tomorrow at 18:25.
            calendar.set(Calendar.HOUR_OF_DAY, 18);

            timeInMillis = calendar.getTimeInMillis();
        }
        else {
            // 6:00, on the next day when it is already past 18:00
            if (calendar.get(Calendar.HOUR_OF_DAY) > 18 &&
                    calendar.get(Calendar.HOUR_OF_DAY) < 24) {
                // The condition is true for hours 19 to 23. At 20:15 the date moves to tomorrow
                // and the next line gives 06:15.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }

            // With no day added, as at 10:30, the result is 06:30 on the same day.
            calendar.set(Calendar.HOUR_OF_DAY, 6) ;

            timeInMillis = calendar.getTimeInMillis();
        }

        Prefs.setSuggestDialogValidTo(timeInMillis);
    }
}
