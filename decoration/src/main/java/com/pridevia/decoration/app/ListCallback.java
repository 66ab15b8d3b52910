/*
 * Turns the outcome of an AdListResponse request for one Place into bus events. Success posts a
 * PlaceBinding with the response and the place. Failure posts a PlaceItem with only the place, so
 * subscribers can match the failure to its request.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Place;
import com.pridevia.decoration.data.PlaceBinding;
import com.pridevia.decoration.data.PlaceItem;
import com.pridevia.decoration.models.AdListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ListCallback implements Callback<AdListResponse> {

    final ApiManager owner;
    final Place job;

    ListCallback(ApiManager owner, Place job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public void success(AdListResponse res, Response response) {
        handleResult(res, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        DecorationApp.getBus().post(new PlaceItem(job));
    }

    /**
     * The Retrofit Response is unused, and a null body is posted as is inside the PlaceBinding.
     */
    public void handleResult(final AdListResponse res, Response response) {
        DecorationApp.getBus().post(new PlaceBinding(res, job));
    }
}
