/*
 * Turns a request that returns a raw Response into a plain outcome signal: success posts a
 * RequestSuccess and failure a RequestFailure, and neither event carries the response or the
 * error, so subscribers learn only whether the call succeeded.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.RequestFailure;
import com.pridevia.tourism.data.RequestSuccess;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class VersionEventCallback implements Callback<Response> {

    final DataManager owner;

    VersionEventCallback(DataManager owner) {
        this.owner = owner;
    }

    @Override
    public void success(Response result, Response response) {
        onVersionResponse(result, response);
    }

    public void onVersionResponse(Response result, Response response) {
        App.getBus().post(new RequestSuccess());
    }

    @Override
    public void failure(RetrofitError error) {
        App.getBus().post(new RequestFailure());
    }
}
