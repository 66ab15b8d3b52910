/*
 * Swallows both outcomes of a Retrofit call, posting no event and changing no state.
 */
package com.pridevia.lifestyle.app;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SilentResponseCallback implements Callback {
    final ApiManager app;

    SilentResponseCallback(ApiManager app) {
        this.app = app;
    }

    @Override
    public void success(Object body, Response response) {
        // This cast throws ClassCastException unless the body is a Response or null.
        handleSuccess((Response) body, response);
    }

    public void handleSuccess(Response body, Response response) {
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
