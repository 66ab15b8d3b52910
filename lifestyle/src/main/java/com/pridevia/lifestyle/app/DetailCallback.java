/*
 * Links one Retrofit call to the Category it was made for and reports either outcome on the event
 * bus.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Category;
import com.pridevia.lifestyle.holders.CategoryPair;
import com.pridevia.lifestyle.holders.CategoryWrapper;
import com.pridevia.lifestyle.models.ListingList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answers a Category request. Success passes CategoryPair with the ListingList and the request.
 * Failure passes CategoryWrapper with only the request.
 */
class DetailCallback implements Callback {
    final ApiManager app;
    /**
     * Placed in both CategoryPair and CategoryWrapper, so listeners can tell which request
     * answered.
     */
    final Category event;

    DetailCallback(ApiManager app, Category event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object list, Response response) {
        // The body must be a ListingList or null, else this cast throws ClassCastException; a null
        // list still goes out in CategoryPair.
        handleResponse((ListingList) list, response);
    }

    public void handleResponse(ListingList list, Response response) {
        LifestyleApp.getEventBus().post(new CategoryPair(list, event));
    }

    @Override
    public void failure(RetrofitError error) {
        LifestyleApp.getEventBus().post(new CategoryWrapper(event));
    }
}
