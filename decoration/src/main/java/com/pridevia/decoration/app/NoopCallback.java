/*
 * Callback for requests whose outcome is ignored: success goes to an empty handleResult and
 * failure is swallowed, so nothing is posted either way.
 */
package com.pridevia.decoration.app;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NoopCallback implements Callback<Response> {
   final ApiManager owner;

    NoopCallback(ApiManager manager) {
        owner = manager;
    }

    @Override
    public void success(Response result, Response response) {
        handleResult(result, response);
    }

    /**
     * The error is dropped, so callers cannot tell failure from success.
     */
    @Override
    public void failure(RetrofitError retrofitError) {

    }

    public void handleResult(final Response result, Response response) {

    }
}
