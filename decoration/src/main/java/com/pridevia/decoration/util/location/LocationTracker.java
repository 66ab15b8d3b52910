/*
 * Requests updates from whichever GPS, network and passive providers the LocationOptions allow,
 * and reports them through a LocationCallback. start reports onStarted and onNoProviderEnabled at
 * once, so setListener belongs before it. start registers this object with LocationManager and
 * posts a LocationTimeoutTask, and stop unregisters it. onLocationChanged sets hasLocation, which
 * makes the timeout task do nothing. The latest fix is kept in a static field shared by all
 * instances.
 */
package com.pridevia.decoration.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

public class LocationTracker implements LocationListener {
    boolean active = false;
    boolean hasLocation = false;
    private LocationOptions options;
    private LocationManager locationManager;
    private boolean providerEnabled = false;

    private static Location lastLocation;
    LocationCallback listener;

    public LocationTracker(Context context, LocationOptions options) {
        this.options = options;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Seeds the shared fix from GPS, then network, then passive, and the first non-null result
        // wins. A SecurityException just leaves the field null.
        if (lastLocation == null && options.isGpsEnabled()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            catch (SecurityException ex) {}
        }
        if (lastLocation == null && options.isNetworkEnabled()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            catch (SecurityException ex) {}
        }
        if (lastLocation == null && options.isPassiveEnabled()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            }
            catch (SecurityException ex) {}
        }
    }

    public final void start () {
        // Reset on each call so the check below reflects only this start.
        providerEnabled = false;
        // onStarted fires even when the tracker is already active.
        if (listener != null)
            listener.onStarted();
        // A repeated start while active registers nothing more and posts no second timeout.
        if (!active) {
            if (options.isGpsEnabled()) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, options.getMinTime(), options.getMinDistance(), this);
                        // Set only once the request went through, not when it fails for lack of
                        // permission.
                        providerEnabled = true;
                    }
                    catch (SecurityException ex) {
                    }
                }
            } 
            if (options.isNetworkEnabled()) {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, options.getMinTime(), options.getMinDistance(), this);
                        providerEnabled = true;
                    }
                    catch (SecurityException ex) {
                    }
                }
            }
            if (options.isPassiveEnabled()) {
                if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, options.getMinTime(), options.getMinDistance(), this);
                        providerEnabled = true;
                    }
                    catch (SecurityException ex) {
                    }
                }
            }

            active = true;
            // With no listener set, active stays true even when no provider was registered.
            if (!providerEnabled && listener != null) {
                listener.onNoProviderEnabled();
                active = false;
            }

            // Always true, since getTimeout never returns -1. The Handler needs a Looper on the
            // calling thread.
            if (options.getTimeout() != -1) {
                new Handler().postDelayed(new LocationTimeoutTask(this), options.getTimeout());
            }
        }
    }

    public final void stop () {
        if (active) {
            try {
                locationManager.removeUpdates(this);
            } catch (SecurityException ex) {}
            active = false;
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Copies the fix so later changes to the caller's object do not alter the cache.
        // hasLocation is never cleared, so after the first fix any later timeout on this instance
        // does nothing.
        lastLocation = new Location(location);
        hasLocation = true;
        if (listener != null) {
            listener.onLocationFound(location);
        }
    }
    
    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void setListener(LocationCallback listener) {
        this.listener = listener;
    }
}
