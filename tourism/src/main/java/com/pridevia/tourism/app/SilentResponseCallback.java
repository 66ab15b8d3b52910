/*
 * Serves requests whose outcome is ignored: onSilentResponse and failure both do nothing, so the
 * Response is discarded and errors pass without any bus event.
 */
package com.pridevia.tourism.app;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SilentResponseCallback implements Callback<Response> {

    final DataManager owner;

    SilentResponseCallback(DataManager owner) {
        this.owner = owner;
    }

    @Override
    public void success(Response result, Response response) {
        onSilentResponse(result, response);
    }

    public void onSilentResponse(Response result, Response response) {

    }

    @Override
    public void failure(RetrofitError error) {

    }
}
