/*
 * Receives LocationTracker events: start, each fix, no usable provider, timeout.
 */
package com.pridevia.decoration.util.location;

import android.location.Location;

public interface LocationCallback {

    void onStarted();
    void onLocationFound(Location location);
    void onNoProviderEnabled();
    void onTimeout();
}
