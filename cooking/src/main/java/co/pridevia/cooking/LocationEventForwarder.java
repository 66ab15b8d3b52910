/*
 * Passes a LocationTracker's callbacks on to the app event bus. Each callback posts its own event
 * object, so screens subscribe to location events instead of holding the tracker.
 */
package co.pridevia.cooking;

import android.location.Location;

import co.pridevia.cooking.util.location.LocationCallback;
import co.pridevia.cooking.util.location.LocationTracker;
import co.pridevia.cooking.wrapper.LocationNoProviderEvent;
import co.pridevia.cooking.wrapper.LocationSearchStartedEvent;
import co.pridevia.cooking.wrapper.LocationTimeoutEvent;
import co.pridevia.cooking.wrapper.LocationWrapper;

final class LocationEventForwarder
        implements LocationCallback {

    final LocationTracker loader;

    LocationEventForwarder(LocationTracker loader) {
        this.loader = loader;
    }

    @Override
    public void onSearchStarted() {
        CookingApplication.getBus().post(new LocationSearchStartedEvent());
    }

    @Override
    public void onNoProvider() {
        CookingApplication.getBus().post(new LocationNoProviderEvent());
    }

    @Override
    public void onLocationFound(Location location) {
        CookingApplication.getBus().post(new LocationWrapper(location));
        // Stopping here makes each request deliver one location. The timeout and no-provider
        // callbacks do not stop the tracker.
        loader.stopUpdates();
    }

    @Override
    public void onTimeout() {
        CookingApplication.getBus().post(new LocationTimeoutEvent());
    }
}
