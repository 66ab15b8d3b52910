/*
 * Tells whether two locations are more than 1000 metres apart.
 */
package co.pridevia.cooking.util;

import android.location.Location;

public class LocationUtils {

    public static Boolean isOverKmApart(Location from, Location to) {
        return from.distanceTo(to) > 1000.0;
    }
}
