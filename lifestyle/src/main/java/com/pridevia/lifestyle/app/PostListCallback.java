/*
 * Answers a Place request made through Retrofit: a body becomes PlaceEntry with the ListingList
 * and the request, and a failure becomes PlaceWrapper with only the request, both posted on the
 * event bus.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Place;
import com.pridevia.lifestyle.holders.PlaceEntry;
import com.pridevia.lifestyle.holders.PlaceWrapper;
import com.pridevia.lifestyle.models.ListingList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PostListCallback implements Callback {
    final ApiManager app;
    final Place event;

    PostListCallback(ApiManager app, Place event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object list, Response response) {
        // Any body other than a ListingList or null makes this cast throw ClassCastException.
        handleResponse((ListingList) list, response);
    }

    public void handleResponse(ListingList list, Response response) {
        LifestyleApp.getEventBus().post(new PlaceEntry(list, event));
    }

    @Override
    public void failure(RetrofitError error) {
        LifestyleApp.getEventBus().post(new PlaceWrapper(event));
    }
}
