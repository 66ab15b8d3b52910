/*
 * Handles the app version check. A successful AppVersion body may post a ProfileHolder when
 * isAboveVersion200 accepts it, and a ServerMaintenanceEvent when its maintenance flag is set. A
 * failed check is dropped, so subscribers get no event.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.ServerMaintenanceEvent;
import com.pridevia.decoration.data.ProfileHolder;
import com.pridevia.decoration.models.AppVersion;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SettingsCallback implements Callback<AppVersion> {
   final ApiManager owner;

    SettingsCallback(ApiManager manager) {
        owner = manager;
    }

    @Override
    public void success(AppVersion appVersion, Response response) {
        handleResult(appVersion, response);
    }

    /**
     * Network and HTTP errors alike are ignored here.
     */
    @Override
    public void failure(RetrofitError retrofitError) {

    }

    /**
     * A null body posts nothing. The two checks are independent, so one response can post both a
     * ProfileHolder and a ServerMaintenanceEvent.
     */
    public void handleResult(final AppVersion appVersion, Response response) {
        if (appVersion != null) {
            // The whole AppVersion is handed to isAboveVersion200, which alone decides whether the
            // profile event is posted.
            if (DecorationApp.isAboveVersion200(appVersion)) {
                DecorationApp.getBus().post(new ProfileHolder(appVersion));
            }
            if(appVersion.maintenance){
                DecorationApp.getBus().post(new ServerMaintenanceEvent());
            }
        }
    }
}
