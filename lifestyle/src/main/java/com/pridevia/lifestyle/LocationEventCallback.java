/*
 * Turns each LocationTracker callback into an event on the shared bus, so listeners learn of a
 * pending request, no enabled provider, a timeout, or a received location. Only a received
 * location also stops the tracker.
 */
package com.pridevia.lifestyle;

import android.location.Location;

import com.pridevia.lifestyle.holders.LocationHolder;
import com.pridevia.lifestyle.holders.LocationPendingEvent;
import com.pridevia.lifestyle.holders.LocationUnavailableEvent;
import com.pridevia.lifestyle.holders.LocationErrorEvent;
import com.pridevia.lifestyle.util.location.LocationCallback;
import com.pridevia.lifestyle.util.location.LocationTracker;

final class LocationEventCallback implements LocationCallback {
    final LocationTracker tracker;

    LocationEventCallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onRequestStart() {
        LifestyleApp.getEventBus().post(new LocationPendingEvent());
    }

    @Override
    public void onNoProviderEnabled() {
        LifestyleApp.getEventBus().post(new LocationUnavailableEvent());
    }

    @Override
    public void onLocationReceived(Location location) {
        LifestyleApp.getEventBus().post(new LocationHolder(location));
        // Stopping here ends updates after the first fix has been posted.
        tracker.stop();
    }

    @Override
    public void onTimeout() {
        LifestyleApp.getEventBus().post(new LocationErrorEvent());
    }
}
