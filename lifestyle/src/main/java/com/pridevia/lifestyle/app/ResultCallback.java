/*
 * Turns a cached news-list result into event-bus posts: a non-null list goes out paired with the
 * originating request event, while a null list or any failure posts only the wrapped request
 * event.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.NewsCategoryPair;
import com.pridevia.lifestyle.holders.CategoryEventWrapper;
import com.pridevia.lifestyle.models.NewsList2;

class ResultCallback extends com.pridevia.lifestyle.cache.ResultCallback<NewsList2> {
    /**
     * Supplies the request event that is attached to every object this callback posts.
     */
    final CachedListCallback callback;

    ResultCallback(CachedListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(NewsList2 list) {
        if (list != null) {
            LifestyleApp.getEventBus().post(new NewsCategoryPair(list, callback.requestEvent));
        } else {
            // a missing list is handled as a failure
            onFailure(null);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // just post event
        LifestyleApp.getEventBus().post(new CategoryEventWrapper(callback.requestEvent));
    }
}
