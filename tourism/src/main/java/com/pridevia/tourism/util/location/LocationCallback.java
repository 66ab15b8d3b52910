/*
 * Events LocationFinder reports: request start, each fix, no usable provider, timeout.
 */
package com.pridevia.tourism.util.location;

import android.location.Location;

public interface LocationCallback {
    void onUpdateStarted();

    void onLocationReceived(Location location);

    void onNoProviderAvailable();

    void onTimeout();
}
