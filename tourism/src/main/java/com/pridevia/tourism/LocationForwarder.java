/*
 * Turns each LocationFinder callback into a matching EventBus event. App.requestLocation creates
 * one forwarder per request.
 */
package com.pridevia.tourism;

import android.location.Location;

import com.pridevia.tourism.data.LocationHolder;
import com.pridevia.tourism.data.LocationDisabledEvent;
import com.pridevia.tourism.data.LocationRequestedEvent;
import com.pridevia.tourism.data.LocationUnavailableEvent;
import com.pridevia.tourism.util.location.LocationCallback;
import com.pridevia.tourism.util.location.LocationFinder;

final class LocationForwarder implements LocationCallback {

    /**
     * Kept so that onLocationReceived can stop the finder that calls back here.
     */
    final LocationFinder service;

    LocationForwarder(LocationFinder service) {
        this.service = service;
    }

    @Override
    public void onUpdateStarted() {
        App.getBus().post(new LocationRequestedEvent());
    }

    @Override
    public void onNoProviderAvailable() {
        App.getBus().post(new LocationDisabledEvent());
    }

    @Override
    public void onLocationReceived(Location location) {
        App.getBus().post(new LocationHolder(location));
        // Updates stop after the first fix, so each request is one-shot. The timeout and
        // no-provider callbacks do not stop them here.
        service.stopUpdates();
    }

    @Override
    public void onTimeout() {
        App.getBus().post(new LocationUnavailableEvent());
    }

}
