/*
 * Reports the result of an ad list request for a Place on the app bus: success posts a PlaceAdItem
 * pairing the AdList with the Place, and failure posts a PlaceItem holding only the Place, so
 * subscribers always get one of the two.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.Place;
import com.pridevia.tourism.data.PlaceAdItem;
import com.pridevia.tourism.data.PlaceItem;
import com.pridevia.tourism.models.AdList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AdsRefreshCallback implements Callback<AdList> {

    final DataManager owner;
    final Place request;

    AdsRefreshCallback(DataManager owner, Place request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void success(AdList adList, Response response) {
        onAdsRefreshed(adList, response);
    }

    public void onAdsRefreshed(AdList adList, Response response) {
        App.getBus().post(new PlaceAdItem(adList, request));
    }

    @Override
    public void failure(RetrofitError error) {
        // The RetrofitError is dropped, so subscribers learn only which Place failed.
        App.getBus().post(new PlaceItem(request));

    }
}
