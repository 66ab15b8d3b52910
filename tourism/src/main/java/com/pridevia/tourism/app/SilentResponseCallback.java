package com.pridevia.tourism.app;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Both outcomes are ignored, so this can be passed where a request's result is not needed.
 */
class SilentResponseCallback implements Callback<Response> {

    final DataManager owner;

    SilentResponseCallback(DataManager owner) {
        this.owner = owner;
    }

    @Override
    public void success(Response response, Response response2) {
        onSilentResponse(response, response2);
    }

    public void onSilentResponse(Response response, Response response2) {

    }

    @Override
    public void failure(RetrofitError error) {

    }
}
