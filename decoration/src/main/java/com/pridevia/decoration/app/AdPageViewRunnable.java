/*
 * When run, posts the activity's current load request on the app bus. It reads loadEvent at run
 * time, not at the time it was scheduled.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;

class AdPageViewRunnable implements Runnable {
  final AdPageChangeListener listener;

  AdPageViewRunnable(final AdPageChangeListener pageChangeListener) {
    listener = pageChangeListener;
  }

  @Override
  public void run() {
    DecorationApp.getBus().post(listener.activity.loadEvent);
  }
}
