/*
 * Carries one Location, which is set only at construction because the field is private and has no
 * setter.
 */
package com.pridevia.lifestyle.holders;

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
