/*
 * Runs 500 ms after DetailPageChangeListener reaches a NewsPageFragment page. It raises
 * loadMoreEvent's rank by one and posts that event on the app event bus.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;

class DetailViewCountRunnable implements Runnable {

    final DetailPageChangeListener listener;

    DetailViewCountRunnable(DetailPageChangeListener listener) {

        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.loadMoreEvent.setRank(listener.activity.loadMoreEvent.getRank() + 1);
        LifestyleApp.getEventBus().post(listener.activity.loadMoreEvent);
    }
}
