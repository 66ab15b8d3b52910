package com.pridevia.lifestyle.app;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Ignores both outcomes. success still casts the body to Response, so any other body type throws
 * ClassCastException.
 */
class SilentCallback implements Callback {
    final ApiManager app;

    SilentCallback(ApiManager app) {
        this.app = app;
    }

    @Override
    public void success(Object response, Response response2) {
        handleSuccess((Response) response, response2);
    }

    public void handleSuccess(Response response, Response response2) {
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
