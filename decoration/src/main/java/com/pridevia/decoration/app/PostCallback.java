/*
 * Turns the outcome of an AdListResponse request for one Route into bus events. Success posts a
 * RouteBinding with the response and the route. Failure posts a RouteItem with only the route, so
 * subscribers can match the failure to its request.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Route;
import com.pridevia.decoration.data.RouteBinding;
import com.pridevia.decoration.data.RouteItem;
import com.pridevia.decoration.models.AdListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PostCallback implements Callback<AdListResponse> {

    final ApiManager owner;
    final Route job;

    PostCallback(ApiManager owner, Route job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public void success(AdListResponse res, Response response) {
        handleResult(res, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        DecorationApp.getBus().post(new RouteItem(job));
    }

    /**
     * The Retrofit Response is unused, and a null body is posted as is inside the RouteBinding.
     */
    public void handleResult(final AdListResponse res, Response response) {
        DecorationApp.getBus().post(new RouteBinding(res, job));
    }
}
