package com.pridevia.lifestyle.util;

import android.location.Location;

/**
 * Common utilities for dealing with location and GPS coordinates.
 */
public class LocationUtils {

    /**
     * Whether two locations are more than 1 km away.
     */
    public static Boolean isMoreThanKmApart(Location loc1, Location loc2) {
        // distanceTo returns meters, so 1000 means one kilometre; exactly 1000 gives false.
        return loc1.distanceTo(loc2) > 1000;
    }


}
