/*
 * Turns a VersionInfo response body into event-bus posts: a VersionHolder when
 * LifestyleApp.isErrorStatus accepts it, and a MaintenanceEvent when its maintenance flag is set.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.VersionHolder;
import com.pridevia.lifestyle.holders.MaintenanceEvent;
import com.pridevia.lifestyle.models.VersionInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AdStatusCallback implements Callback {
    final ApiManager app;

    AdStatusCallback(ApiManager app) {
        this.app = app;
    }

    @Override
    public void success(Object channel, Response response) {
        // The body must be a VersionInfo or null, else this cast throws ClassCastException.
        handleResponse((VersionInfo) channel, response);
    }

    public void handleResponse(VersionInfo object, Response response) {
        // A null body posts nothing, the same as a failed request.
        if (object != null) {
            // The two checks are independent, so one response can give both VersionHolder and
            // MaintenanceEvent.
            if (LifestyleApp.isErrorStatus(object))
                LifestyleApp.getEventBus().post(new VersionHolder(object));

            if (object.maintenance)
                LifestyleApp.getEventBus().post(new MaintenanceEvent());
        }
    }

    /**
     * Errors are dropped and no event is posted for them.
     */
    @Override
    public void failure(RetrofitError error) {
    }
}
