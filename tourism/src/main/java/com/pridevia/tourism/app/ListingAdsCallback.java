/*
 * Reports the result of an ad list request for an Event on the app bus: success posts an
 * EventAdItem pairing the AdList with the Event, and failure posts an EventItem holding only the
 * Event.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Event;
import com.pridevia.tourism.data.EventAdItem;
import com.pridevia.tourism.data.EventItem;
import com.pridevia.tourism.models.AdList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ListingAdsCallback implements Callback<AdList> {

    final DataManager owner;
    final Event request;

    ListingAdsCallback(DataManager owner, Event request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void success(AdList adList, Response response) {
        onListingAdsLoaded(adList, response);
    }

    public void onListingAdsLoaded(AdList adList, Response response) {
        App.getBus().post(new EventAdItem(adList, request));
    }

    @Override
    public void failure(RetrofitError error) {
        // The RetrofitError is dropped, so subscribers learn only which Event failed.
        App.getBus().post(new EventItem(request));

    }
}
