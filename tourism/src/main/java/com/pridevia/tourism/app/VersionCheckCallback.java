/*
 * Checks a fetched Version and posts bus events from it: a VersionHolder when
 * App.isUpdateAvailable accepts the version, and a MaintenanceNotice when its maintenance flag is
 * set.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.MaintenanceNotice;
import com.pridevia.tourism.data.VersionHolder;
import com.pridevia.tourism.models.Version;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class VersionCheckCallback implements Callback<Version> {

    final DataManager owner;

    VersionCheckCallback(DataManager owner) {
        this.owner = owner;
    }

    @Override
    public void success(Version version, Response response) {
        onVersionReceived(version, response);
    }

    public void onVersionReceived(Version version, Response response) {
        // A null body posts nothing, and failure is silent as well.
        if (version != null) {
            if (App.isUpdateAvailable(version)) {
                App.getBus().post(new VersionHolder(version));
            }

            // The two checks are independent, so one response can post both events.
            if (version.maintenance) {
                App.getBus().post(new MaintenanceNotice());
            }

        }
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
