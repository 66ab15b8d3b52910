package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;

class DetailViewCountRunnable implements Runnable {
  final DetailPageChangeListener listener;

  DetailViewCountRunnable(final DetailPageChangeListener pageChangeListener) {
    listener = pageChangeListener;
  }

  @Override
  public void run() {
    // loadEvent is read when this runs, and its page is raised before it is passed on.
    listener.activity.loadEvent.setRank(listener.activity.loadEvent.getRank() + 1);
    DecorationApp.getBus().post(listener.activity.loadEvent);
  }
}
