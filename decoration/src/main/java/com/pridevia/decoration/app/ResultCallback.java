/*
 * Reports only whether a request returning a raw Response succeeded. Success posts a
 * RequestSucceeded and failure posts a RequestFailed, and neither event carries the response, the
 * error or the request.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.RequestFailed;
import com.pridevia.decoration.data.RequestSucceeded;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ResultCallback implements Callback<Response> {
   final ApiManager owner;

    ResultCallback(ApiManager manager) {
        owner = manager;
    }

    @Override
    public void success(Response result, Response response) {
        handleResult(result, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        DecorationApp.getBus().post(new RequestFailed());
    }

    /**
     * The body is not inspected, so any outcome Retrofit delivers to success counts as success.
     */
    public void handleResult(final Response result, Response response) {
        DecorationApp.getBus().post(new RequestSucceeded());
    }
}
