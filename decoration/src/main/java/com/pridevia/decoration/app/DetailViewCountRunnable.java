package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;

class DetailViewCountRunnable implements Runnable {
  final DetailPageChangeListener listener;

  DetailViewCountRunnable(final DetailPageChangeListener pageChangeListener) {
    listener = pageChangeListener;
  }

  @Override
  public void run() {
    // currentSite is read when this runs, and its page is raised before it is passed on.
    listener.activity.currentSite.setPage(listener.activity.currentSite.getPage() + 1);
    DecorationApp.getBus().post(listener.activity.currentSite);
  }
}
