/*
 * Carries one Detail request through a Retrofit call and reports the result on the event bus, with
 * the request attached either way.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Detail;
import com.pridevia.lifestyle.holders.DetailEntry;
import com.pridevia.lifestyle.holders.DetailWrapper;
import com.pridevia.lifestyle.models.ListingList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answers a Detail request. Success passes DetailEntry with the ListingList and the request.
 * Failure passes DetailWrapper with only the request.
 */
class ItemCallback implements Callback {
    final ApiManager app;
    /**
     * Put into both DetailEntry and DetailWrapper so listeners can match the result to this
     * request.
     */
    final Detail event;

    ItemCallback(ApiManager app, Detail event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object list, Response response) {
        handleResponse((ListingList) list, response);
    }

    public void handleResponse(ListingList list, Response response) {
        // A null body reaches listeners as a DetailEntry holding a null list, not as a
        // DetailWrapper.
        LifestyleApp.getEventBus().post(new DetailEntry(list, event));
    }

    @Override
    public void failure(RetrofitError error) {
        LifestyleApp.getEventBus().post(new DetailWrapper(event));
    }
}
