/*
 * Tells whether two locations lie more than 1000 metres apart; a distance of exactly 1000 counts
 * as close.
 */
package com.pridevia.decoration.settings;

import android.location.Location;

public class LocationUtils {
    public static Boolean isFarApart(Location oldLocation, Location newLocation) {
        if (oldLocation.distanceTo(newLocation) > 1000)
            return true;
        else
            return false;
    }
}
