/*
 * Shows DetailActivity's tutorial over the day-settings menu item, but only when both the tutorial
 * and that view exist. findViewById returns null until the item is laid out.
 */
package co.pridevia.cooking.app;

import android.view.View;

import co.pridevia.cooking.R;
import co.pridevia.cooking.util.Prefs;

class DetailShowcaseRunnable implements Runnable {

    final DetailActivity activity;

    DetailShowcaseRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View daySettings = activity.findViewById(R.id.menu_day_settings);
        if (activity.tutorial != null && daySettings != null) {
            activity.tutorial.show(daySettings);
            // Set only after the tutorial is shown, so a run that finds no view leaves the
            // preference untouched.
            Prefs.setShowDisplaySettings(true);
        }
    }
}
