package com.pridevia.decoration;

import android.location.Location;

import com.pridevia.decoration.data.LocationDisabledEvent;
import com.pridevia.decoration.data.LocationHolder;
import com.pridevia.decoration.data.LocationRequestEvent;
import com.pridevia.decoration.data.LocationUnavailableEvent;
import com.pridevia.decoration.util.location.LocationCallback;
import com.pridevia.decoration.util.location.LocationTracker;

// Forwards the tracker's callbacks to the event bus.
final class LocationEventPoster implements LocationCallback {
    final LocationTracker fetcher;

    LocationEventPoster(LocationTracker locationtracker) {
        fetcher = locationtracker;
    }

    @Override
    public void onStarted() {
        DecorationApp.getBus().post(new LocationRequestEvent());
    }


    @Override
    public void onTimeout() {
        DecorationApp.getBus().post(new LocationUnavailableEvent());
    }

    /**
     * The tracker is stopped after the first fix. onTimeout and onNoProviderEnabled do not stop it here.
     */
    @Override
    public void onLocationFound(Location location) {
        DecorationApp.getBus().post(new LocationHolder(location));
        fetcher.stop();
    }


    @Override
    public void onNoProviderEnabled() {
        DecorationApp.getBus().post(new LocationDisabledEvent());
    }
}
