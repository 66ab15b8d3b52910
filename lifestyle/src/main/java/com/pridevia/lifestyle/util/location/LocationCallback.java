/*
 * Events that LocationTracker and its timeout task report during one location request.
 */
package com.pridevia.lifestyle.util.location;

import android.location.Location;

public interface LocationCallback {
    public void onNoProviderEnabled();
    public void onTimeout();
    public void onRequestStart();
    public void onLocationReceived(Location location);
}
