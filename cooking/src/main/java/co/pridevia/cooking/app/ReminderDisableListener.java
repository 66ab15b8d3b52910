/*
 * Dialog button handler that writes false through Prefs.setSuggestChangeTheme, switching that
 * suggestion off.
 */
package co.pridevia.cooking.app;

import android.content.DialogInterface;

import co.pridevia.cooking.util.Prefs;

class ReminderDisableListener implements DialogInterface.OnClickListener {
    final MainActivity activity ;

    ReminderDisableListener(MainActivity activity) {
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Prefs.setSuggestChangeTheme(false) ;
    }
}
