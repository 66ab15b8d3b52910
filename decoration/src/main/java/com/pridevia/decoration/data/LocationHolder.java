/*
 * Carries one Android Location, fixed at construction and read back through getLocation.
 */
package com.pridevia.decoration.data;

import android.location.Location;

public class LocationHolder {
    private Location location;

    public LocationHolder(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
