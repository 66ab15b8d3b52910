/*
 * Relays the outcome of one Retrofit call to the event bus, tagged with the Tag that started it.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Tag;
import com.pridevia.lifestyle.holders.TagEntry;
import com.pridevia.lifestyle.holders.TagWrapper;
import com.pridevia.lifestyle.models.ListingList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answers a Tag request. Success passes TagEntry with the ListingList and the request. Failure
 * passes TagWrapper with only the request.
 */
class FeedCallback implements Callback {
    final ApiManager app;
    final Tag event;

    FeedCallback(ApiManager app, Tag event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object list, Response response) {
        // The body must be a ListingList or null; another type makes this cast throw
        // ClassCastException.
        handleResponse((ListingList) list, response);
    }

    public void handleResponse(ListingList list, Response response) {
        LifestyleApp.getEventBus().post(new TagEntry(list, event));
    }

    @Override
    public void failure(RetrofitError error) {
        // The RetrofitError is not forwarded, so listeners learn only that this Tag failed, not
        // why.
        LifestyleApp.getEventBus().post(new TagWrapper(event));
    }
}
