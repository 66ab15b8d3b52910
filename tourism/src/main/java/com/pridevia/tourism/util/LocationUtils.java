/*
 * Reports whether two locations are more than 1000 meters apart; exactly 1000 counts as near.
 */
package com.pridevia.tourism.util;

import android.location.Location;

public class LocationUtils {
    public static Boolean isDistantLocation(Location oldLocation, Location newLocation) {
        return oldLocation.distanceTo(newLocation) > 1000;
    }
}
