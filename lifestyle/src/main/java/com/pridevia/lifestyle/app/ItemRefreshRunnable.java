package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Detail;
import com.pridevia.lifestyle.holders.DetailRef;

/**
 * Each run wraps the same Detail in a new DetailRef and passes it to getEventBus().post.
 */
class ItemRefreshRunnable implements Runnable {
    final ApiManager app;
    final Detail event;

    ItemRefreshRunnable(ApiManager app, Detail event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void run() {
        LifestyleApp.getEventBus().post(new DetailRef(event));
    }
}
