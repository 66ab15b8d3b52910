package com.pridevia.decoration;

import android.location.Location;

import com.pridevia.decoration.data.LocationErrorEvent;
import com.pridevia.decoration.data.LocationHolder;
import com.pridevia.decoration.data.LocationStartEvent;
import com.pridevia.decoration.data.LocationTimeoutEvent;
import com.pridevia.decoration.util.location.LocationCallback;
import com.pridevia.decoration.util.location.LocationTracker;

// Forwards the tracker's callbacks to the event bus.
final class LocationEventPoster implements LocationCallback {
    final LocationTracker fetcher;

    LocationEventPoster(LocationTracker locationtracker) {
        fetcher = locationtracker;
    }

    @Override
    public void onStart() {
        DecorationApp.getBus().post(new LocationStartEvent());
    }


    @Override
    public void onTimeout() {
        DecorationApp.getBus().post(new LocationTimeoutEvent());
    }

    /**
     * The tracker is stopped after the first fix. onTimeout and onError do not stop it here.
     */
    @Override
    public void onLocationFound(Location location) {
        DecorationApp.getBus().post(new LocationHolder(location));
        fetcher.stop();
    }


    @Override
    public void onError() {
        DecorationApp.getBus().post(new LocationErrorEvent());
    }
}
