/*
 * Events a LocationTracker reports: search started, fix found, timeout and no usable provider.
 */
package co.pridevia.cooking.util.location;

import android.location.Location;

public interface LocationCallback {
    public void onSearchStarted();

    public void onLocationFound(Location location);

    public void onTimeout();

    public void onNoProvider();
}
