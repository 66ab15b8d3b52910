/*
 * Shows the reader's pull-to-refresh spinner when run, and does nothing if the refresh layout is
 * null by then.
 */
package com.pridevia.tourism.app;

class DetailRefreshRunnable implements Runnable {
  final DetailActivity activity;

  DetailRefreshRunnable(DetailActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    if (activity.refreshLayout != null) {
      activity.refreshLayout.setRefreshing(true);
    }
  }
}
