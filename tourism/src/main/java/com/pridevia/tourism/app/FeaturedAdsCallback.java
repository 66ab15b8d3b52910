/*
 * Reports the result of a featured ads request on the app bus: success posts a TourAdItem pairing
 * the AdList with the FeaturedAdsRequestEvent, and failure posts a TourItem holding only that
 * event.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.FeaturedAdsRequestEvent;
import com.pridevia.tourism.data.TourAdItem;
import com.pridevia.tourism.data.TourItem;
import com.pridevia.tourism.models.AdList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FeaturedAdsCallback implements Callback<AdList> {

    final DataManager owner;
    final FeaturedAdsRequestEvent request;

    FeaturedAdsCallback(DataManager owner, FeaturedAdsRequestEvent request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void success(AdList adList, Response response) {
        onFeaturedAdsLoaded(adList, response);
    }

    public void onFeaturedAdsLoaded(AdList adList, Response response) {
        App.getBus().post(new TourAdItem(adList, request));
    }

    @Override
    public void failure(RetrofitError error) {
        // The RetrofitError is dropped, and the TourItem carries only the original request event.
        App.getBus().post(new TourItem(request));

    }
}
