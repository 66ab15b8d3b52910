/*
 * When run, asks the app for a location update through App.requestLocation.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;

class GroupRefreshRunnable implements Runnable {
  final GroupActivity activity;

  GroupRefreshRunnable(GroupActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    App.requestLocation();
  }
}
