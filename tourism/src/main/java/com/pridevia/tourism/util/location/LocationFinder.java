/*
 * Gets the device location through LocationManager. The constructor seeds a static last location
 * shared by all instances, trying GPS, network, then passive last-known fixes until one is found.
 * startUpdates registers this listener on each allowed, enabled provider and posts a
 * LocationTimeout. Fixes, missing providers and timeouts reach the LocationCallback, which should
 * be set before startUpdates. stopUpdates unregisters the listener.
 */
package com.pridevia.tourism.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

public class LocationFinder implements LocationListener {
    private static Location lastLocation;
    LocationCallback callback;
    boolean requesting = false;
    /**
     * Set by onLocationChanged and read by LocationTimeout to decide whether the request timed
     * out.
     */
    boolean hasFix = false;
    private LocationOptions options;
    private boolean providerRequested = false;
    private LocationManager locationManager;

    public LocationFinder(Context context, LocationOptions options) {
        this.options = options;
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        // Each later provider is tried only while lastLocation is still null; a missing permission
        // just leaves it null.
        if (lastLocation == null && options.isUseGps()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException ex) {
                //permission not granted
            }
        }
        if (lastLocation == null && options.isUseNetwork()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException ex) {
                //permission not granted
            }
        }
        if (lastLocation == null && options.isUsePassive()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } catch (SecurityException ex) {
                //permission not granted
            }
        }
    }

    public final void startUpdates() {
        // Reset on each call so an earlier request cannot count toward this one.
        providerRequested = false;
        // onUpdateStarted fires even when a request is already running and nothing new gets
        // registered.
        if (callback != null)
            callback.onUpdateStarted();

        // Guards against registering this listener twice; stopUpdates or a request with no
        // provider clears requesting.
        if (!requesting) {
            if (options.isUseGps() && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, options.getMinTime(), options.getMinDistance(), this);
                    // Set only once the request went through, so a provider whose request throws
                    // SecurityException does not count as requested.
                    providerRequested = true;
                } catch (SecurityException ex) {
                    //permission not granted
                }
            } else if (options.isUseGps()) {
            }


            if (options.isUseNetwork() && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                try {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, options.getMinTime(), options.getMinDistance(), this);
                    providerRequested = true;
                } catch (SecurityException ex) {
                    //permission not granted
                }
            } else if (options.isUseNetwork()) {
            }

            if (options.isUsePassive() && locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                try {
                    locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, options.getMinTime(), options.getMinDistance(), this);
                    providerRequested = true;
                } catch (SecurityException ex) {
                    //permission not granted
                }
            } else if (options.isUsePassive()) {
            }

            requesting = true;

            // When no provider was registered, this reports it and drops requesting so a later
            // startUpdates tries again. This branch only runs when a callback is set.
            if (!providerRequested && callback != null) {
                callback.onNoProviderAvailable();
                requesting = false;
            }

            // getInterval maps any value at or below -1 to 60000, so a timeout is posted. The
            // no-argument Handler needs a Looper on the calling thread. If no provider was
            // registered, requesting is already false and the timeout does nothing.
            if (options.getInterval() != -1)
                new Handler().postDelayed(new LocationTimeout(this), options.getInterval());
        }
    }

    public final void stopUpdates() {
        if (requesting) {
            try {
                // Removes this listener from every provider it was registered on.
                locationManager.removeUpdates(this);
            } catch (SecurityException ex) {
                //permission not granted
            }
            requesting = false;
        }
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The static cache keeps its own copy, while the callback gets the object passed in.
        lastLocation = new Location(location);
        hasFix = true;

        if (callback != null)
            callback.onLocationReceived(location);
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


    public void setCallback(LocationCallback callback) {
        this.callback = callback;
    }


}
