/*
 * Reduces a Retrofit call to a plain signal on the event bus: ActionSucceeded on success and
 * ActionFailed on failure, with neither carrying the body, the response or the error.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.ActionFailed;
import com.pridevia.lifestyle.holders.ActionSucceeded;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ResponseEventCallback implements Callback {
    final ApiManager app;

    ResponseEventCallback(ApiManager app) {
        this.app = app;
    }

    @Override
    public void success(Object body, Response response) {
        // The body must be a Response or null, else this cast throws ClassCastException.
        handleSuccess((Response) body, response);
    }

    public void handleSuccess(Response body, Response response) {
        LifestyleApp.getEventBus().post(new ActionSucceeded());
    }

    @Override
    public void failure(RetrofitError error) {
        LifestyleApp.getEventBus().post(new ActionFailed());
    }
}
