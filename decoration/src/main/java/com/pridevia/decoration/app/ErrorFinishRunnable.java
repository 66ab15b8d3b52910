/*
 * Finishes the error activity and starts MainActivity from its context. The Intent carries no
 * extra flags, so the standard launch behaviour applies.
 */
package com.pridevia.decoration.app;

import android.content.Intent;

class ErrorFinishRunnable implements Runnable {
  final ErrorActivity2 activity;

  ErrorFinishRunnable(final ErrorActivity2 errorActivity) {
    activity = errorActivity;
  }

  @Override
  public void run() {
    activity.finish();
    Intent intent = new Intent(activity, MainActivity.class);
    activity.startActivity(intent);
  }
}
