/*
 * Bumps the reader's page request id by one, from 3 to 4 for example, and posts that same request
 * on the app bus.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;

class DetailViewCountRunnable implements Runnable {
  final DetailPageChangeListener listener;

  DetailViewCountRunnable(DetailPageChangeListener listener) {
    this.listener = listener;
  }

  @Override public void run() {
    listener.activity.pageRequest.setId(listener.activity.pageRequest.getId() + 1);
    App.getBus().post(listener.activity.pageRequest);
  }
}
