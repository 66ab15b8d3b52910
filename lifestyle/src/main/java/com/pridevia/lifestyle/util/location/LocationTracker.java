/*
 * Gets the device location through the platform LocationManager and reports to a LocationCallback.
 * Construction seeds a shared last location. requestLocation registers this listener with each
 * enabled provider and posts a LocationTimeoutTask; onLocationChanged records fixes and forwards
 * them; stop unregisters. The requesting and locationFound flags and the callback are
 * package-visible so that the timeout task can read them.
 */
package com.pridevia.lifestyle.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

public class LocationTracker implements LocationListener {
    /**
     * Static, so one last fix is shared by every tracker and outlives any single instance.
     */
    private static Location lastLocation;

    private LocationRequestConfig config;
    private LocationManager locationManager;

    LocationCallback callback;

    boolean requesting = false;
    boolean locationFound = false;
    private boolean providerActive = false;

    public LocationTracker(Context context, LocationRequestConfig config) {
        super();
        this.config = config;

        locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);

        // Tries GPS, then network, then passive, stopping at the first non-null fix. A missing
        // permission throws SecurityException, and that provider is skipped.
        if (lastLocation == null && config.isGpsEnabled()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) { }
        }

        if (lastLocation == null && config.isNetworkEnabled()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException e) { }
        }

        if (lastLocation == null && config.isPassiveEnabled()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } catch (SecurityException e) { }
        }
    }

    /**
     * onRequestStart fires on every call, before the early return, even when a request is already
     * running.
     */
    public final void requestLocation() {
        providerActive = false;

        if (callback != null) {
            callback.onRequestStart();
        }

        if (requesting) {
            return;
        }

        // Each provider is used only if both the config and the device enable it; providerActive
        // ends up true if any registration succeeds.
        if (config.isGpsEnabled() && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            try {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        config.getMinTime(),
                        config.getMinDistance(),
                        this);
                providerActive = true;
            } catch (SecurityException e) { }
        } else if (config.isGpsEnabled()) {
        }

        if (config.isNetworkEnabled() && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            try {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        config.getMinTime(),
                        config.getMinDistance(),
                        this);
                providerActive = true;
            } catch (SecurityException e) { }
        } else if (config.isNetworkEnabled()) {
        }

        if (config.isPassiveEnabled() && locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            try {
                locationManager.requestLocationUpdates(
                        LocationManager.PASSIVE_PROVIDER,
                        config.getMinTime(),
                        config.getMinDistance(),
                        this);
                providerActive = true;
            } catch (SecurityException e) { }
        } else if (config.isPassiveEnabled()) {
        }

        requesting = true;

        // When no provider was registered and a callback is set, requesting is cleared again after
        // onNoProviderEnabled is reported.
        if (!providerActive && callback != null) {
            callback.onNoProviderEnabled();
            requesting = false;
        }

        if (config.getTimeout() != -1) {
            // The Handler binds to the calling thread's Looper, so the timeout check runs on that
            // thread after getTimeout milliseconds.
            Handler handler = new Handler();
            handler.postDelayed(new LocationTimeoutTask(this), config.getTimeout());
        }
    }

    /**
     * Does nothing unless a request is running; otherwise it unregisters this listener from every
     * provider.
     */
    public final void stop() {
        if (requesting) {
            try {
                locationManager.removeUpdates(this);
            } catch (SecurityException e) { }

            requesting = false;
        }
    }

    public final void onLocationChanged(final Location location) {
        // Copies the fix into the shared last location. locationFound stays set, so the timeout
        // task for this tracker does nothing after a first fix.
        lastLocation = new Location(location);
        locationFound = true;

        if (callback != null) {
            callback.onLocationReceived(location);
        }
    }

    public void onProviderDisabled(final String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }
}
