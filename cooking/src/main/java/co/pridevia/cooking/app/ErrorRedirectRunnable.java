/*
 * Finishes the ErrorActivity2 it holds and then starts MainActivity from it. finish only schedules
 * teardown, so the context is still usable for startActivity.
 */
package co.pridevia.cooking.app;

import android.content.Intent;

class ErrorRedirectRunnable implements Runnable {

    final ErrorActivity2 activity;

    ErrorRedirectRunnable(ErrorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
