package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Place;
import com.pridevia.lifestyle.holders.PlaceRef;

/**
 * Each run wraps the same Place in a new PlaceRef and passes it to getEventBus().post.
 */
class ItemPostRunnable implements Runnable {
    final ApiManager app;
    final Place event;

    ItemPostRunnable(ApiManager app, Place event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void run() {
        LifestyleApp.getEventBus().post(new PlaceRef(event));
    }
}
