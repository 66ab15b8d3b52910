/*
 * Runnable that starts the application-wide cache setup when run.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;

class GroupActivityTask implements Runnable {
  final GroupActivity activity;

  GroupActivityTask(GroupActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    DecorationApp.startCacheSetup();
  }
}
