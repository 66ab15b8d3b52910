/*
 * Turns on DetailActivity's refresh spinner when run. The null check skips this if refreshLayout
 * is not set.
 */
package com.pridevia.lifestyle.app;

class DetailRefreshRunnable implements Runnable {

    final DetailActivity activity;

    DetailRefreshRunnable(DetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.refreshLayout != null)
            activity.refreshLayout.setRefreshing(true);
    }
}
