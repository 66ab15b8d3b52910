package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Section;
import com.pridevia.lifestyle.holders.SectionEntry;
import com.pridevia.lifestyle.holders.SectionError;
import com.pridevia.lifestyle.models.ListingList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answers a Section request. Success passes SectionEntry with the ListingList and the request.
 * Failure passes SectionError with only the request.
 */
class DetailCallback implements Callback {
    final ApiManager app;
    final Section event;

    DetailCallback(ApiManager app, Section event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object list, Response response) {
        // The body must be a ListingList or null.
        handleResponse((ListingList) list, response);
    }

    public void handleResponse(ListingList list, Response response) {
        LifestyleApp.getEventBus().post(new SectionEntry(list, event));
    }

    @Override
    public void failure(RetrofitError error) {
        LifestyleApp.getEventBus().post(new SectionError(event));
    }
}
