package com.pridevia.tourism.app;

import com.pridevia.tourism.App;

class AdPageSelectedRunnable implements Runnable {
  final AdPageChangeListener listener;

  AdPageSelectedRunnable(AdPageChangeListener listener) {
    this.listener = listener;
  }

  /**
   * Posts the activity's current loadEvent, which the page listener has already advanced.
   */
  @Override public void run() {
    App.getBus().post(listener.activity.loadEvent);
  }
}
