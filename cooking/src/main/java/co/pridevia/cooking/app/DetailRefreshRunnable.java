/*
 * Posted task that turns on DetailActivity's refresh spinner, and skips it while refreshLayout is
 * still null.
 */
package co.pridevia.cooking.app;

class DetailRefreshRunnable implements Runnable {

    final DetailActivity activity;

    DetailRefreshRunnable(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.refreshLayout != null) activity.refreshLayout.setRefreshing(true);
    }
}
