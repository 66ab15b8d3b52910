/*
 * When run, turns the activity's refresh spinner on, skipping the call if the refresh layout is
 * still null.
 */
package com.pridevia.decoration.app;

class DetailRefreshRunnable implements Runnable {
  final DetailActivity activity;

  DetailRefreshRunnable(final DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void run() {
    if (activity.refreshLayout != null) {
      activity.refreshLayout.setRefreshing(true);
    }
  }
}
