/*
 * Wraps LocationManager to request updates from the GPS, network and passive providers chosen in
 * LocationOptions, and forwards the results to a LocationCallback. The constructor seeds a static
 * last-known location. startUpdates registers with each enabled provider and posts a
 * LocationTimeout, onLocationChanged records each fix, and stopUpdates unregisters. The requesting
 * and hasFix flags are package-visible so that LocationTimeout can read them. setListener must
 * come before startUpdates for the start and no-provider events to be delivered.
 */
package co.pridevia.cooking.util.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

public class LocationTracker implements LocationListener {
    /**
     * Static, so it is shared by all trackers and seeded only by the first constructor that finds
     * a location.
     */
    private static Location lastLocation = null;
    LocationCallback listener;
    boolean requesting = false;
    boolean hasFix = false;
    private LocationOptions config;
    private LocationManager locationManager;
    private boolean providerActive = false;

    public LocationTracker(Context context, LocationOptions whenReady) {
        config = whenReady;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Providers are tried in GPS, network, passive order, each only while nothing has been
        // found yet; a SecurityException from missing location permission is ignored and the next
        // provider is tried.
        if (lastLocation == null && config.isUseGps()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (SecurityException e) {
            }
        }

        if (lastLocation == null && config.isUseNetwork()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException e) {
            }
        }

        if (lastLocation == null && config.isUsePassive()) {
            try {
                lastLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            } catch (SecurityException e) {
            }
        }
    }

    public final void startUpdates() {
        providerActive = false;
        if (listener != null)
            listener.onSearchStarted();
        // A call while a request is active only reports onSearchStarted and registers nothing new.
        if (!requesting) {
            if (config.isUseGps()) {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, config.getMinTime(), config.getMinDistance(), this);
                        // Set only once the request went through, not when it throws
                        // SecurityException.
                        providerActive = true;
                    } catch (SecurityException e) {
                    }
                }
            } else {
            }
            if (config.isUseNetwork()) {
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, config.getMinTime(), config.getMinDistance(), this);
                        providerActive = true;
                    } catch (SecurityException e) {
                    }
                }
            } else {
            }
            if (config.isUsePassive()) {
                if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                    try {
                        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, config.getMinTime(), config.getMinDistance(), this);
                        providerActive = true;
                    } catch (SecurityException e) {
                    }
                }
            } else {
            }
            // Any provider that registered keeps requesting true; with none registered and a
            // listener set, onNoProvider fires and requesting is cleared so a later call can
            // retry.
            requesting = true;
            if (!providerActive && listener != null) {
                listener.onNoProvider();
                requesting = false;
            }

            // getTimeout never returns -1, so a timeout is posted on every fresh start; new
            // Handler() needs the calling thread's Looper.
            if (config.getTimeout() != -1) {
                new Handler().postDelayed(new LocationTimeout(this), config.getTimeout());
            }
        }
    }

    public final void stopUpdates() {
        if (requesting) {
            try {
                // One call unregisters this listener from every provider it was registered with.
                locationManager.removeUpdates(this);
            } catch (SecurityException e) {
            }
            requesting = false;
        }
    }

    public final void onLocationChanged(Location location) {
        // The static field holds a separate copy while the listener receives the original; updates
        // keep arriving until stopUpdates is called.
        lastLocation = new Location(location);
        hasFix = true;
        if (listener != null)
            listener.onLocationFound(location);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onProviderDisabled(String provider) {
    }

    public void setListener(LocationCallback listener) {
        this.listener = listener;
    }

}
