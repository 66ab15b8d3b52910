package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;

/**
 * Reads activity.loadEvent at run time, so it sends whatever request the activity holds 500 ms
 * after selection.
 */
class AdPageDelayedRunnable implements Runnable {

    final AdPageChangeListener pageListener;

    AdPageDelayedRunnable(AdPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void run() {
        CookingApplication.getBus().post(pageListener.activity.loadEvent);
    }
}
