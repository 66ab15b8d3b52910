/*
 * Finishes the error screen and launches MainActivity in its place, so the user restarts at the
 * main screen.
 */
package com.pridevia.tourism.app;

import android.content.Intent;

class ErrorRestartRunnable implements Runnable {
  final ErrorActivity activity;

  ErrorRestartRunnable(ErrorActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {

    activity.finish();

    Intent appIntent = new Intent(activity, MainActivity.class);
    activity.startActivity(appIntent);
  }
}
