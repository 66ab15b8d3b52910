/*
 * Reports the result of one Retrofit call for a Note on the event bus.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Note;
import com.pridevia.lifestyle.holders.NoteEntry;
import com.pridevia.lifestyle.holders.NoteWrapper;
import com.pridevia.lifestyle.models.ListingList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answers a Note request. Success passes NoteEntry with the ListingList and the request. Failure
 * passes NoteWrapper with only the request.
 */
class ListCallback implements Callback {
    final ApiManager app;
    final Note event;

    ListCallback(ApiManager app, Note event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object list, Response response) {
        // Casting to ListingList throws ClassCastException for any other body type; null passes
        // through.
        handleResponse((ListingList) list, response);
    }

    public void handleResponse(ListingList list, Response response) {
        // Success always posts NoteEntry, even when the list is null or empty, so NoteWrapper
        // marks only Retrofit failures.
        LifestyleApp.getEventBus().post(new NoteEntry(list, event));
    }

    @Override
    public void failure(RetrofitError error) {
        // The error detail is discarded here.
        LifestyleApp.getEventBus().post(new NoteWrapper(event));
    }
}
