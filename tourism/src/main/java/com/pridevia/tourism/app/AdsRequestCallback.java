/*
 * Reports the result of an ad list request for a Route on the app bus: success posts a RouteAdItem
 * pairing the AdList with the Route, and failure posts a RouteItem holding only the Route.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Route;
import com.pridevia.tourism.data.RouteAdItem;
import com.pridevia.tourism.data.RouteItem;
import com.pridevia.tourism.models.AdList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AdsRequestCallback implements Callback<AdList> {

    final DataManager owner;
    final Route request;

    AdsRequestCallback(DataManager owner, Route request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void success(AdList adList, Response response) {
        onAdsLoaded(adList, response);
    }

    public void onAdsLoaded(AdList adList, Response response) {
        App.getBus().post(new RouteAdItem(adList, request));
    }

    @Override
    public void failure(RetrofitError error) {
        // The RetrofitError is dropped, so subscribers learn only which Route failed.
        App.getBus().post(new RouteItem(request));

    }
}
