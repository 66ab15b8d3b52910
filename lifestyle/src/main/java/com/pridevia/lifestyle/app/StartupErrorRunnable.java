/*
 * Finishes StartupErrorActivity and starts MainActivity from it. The start still works after
 * finish, because the activity instance is not yet destroyed.
 */
package com.pridevia.lifestyle.app;

import android.content.Intent;

class StartupErrorRunnable implements Runnable {
    final StartupErrorActivity activity;

    StartupErrorRunnable(StartupErrorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
    }
}
