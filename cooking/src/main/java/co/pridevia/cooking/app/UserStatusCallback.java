/*
 * Checks an AppVersion reply and may post up to two events. ReviewWrapper is posted when
 * CookingApplication.isAboveVersion accepts the version, and MaintenanceNotice when its
 * maintenance flag is set.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.AppVersion;
import co.pridevia.cooking.wrapper.MaintenanceNotice;
import co.pridevia.cooking.wrapper.ReviewWrapper;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class UserStatusCallback implements Callback<AppVersion> {

    final ServiceClient app;

    UserStatusCallback(ServiceClient app) {
        this.app = app;
    }

    @Override
    public void success(AppVersion version, Response response) {
        handleStatus(version, response);
    }

    public void handleStatus(AppVersion version, Response response){
        // A null body posts nothing. The two checks are independent, so a version that passes both
        // posts ReviewWrapper first, then MaintenanceNotice.
        if (version != null) {
            if (CookingApplication.isAboveVersion(version)) {
                CookingApplication.getBus().post(new ReviewWrapper(version));
            }
            if (version.maintenance) {
                CookingApplication.getBus().post(new MaintenanceNotice());
            }
        }
    }

    /**
     * Failures are ignored, so a failed status check posts no event.
     */
    @Override
    public void failure(RetrofitError error) {
    }
}
