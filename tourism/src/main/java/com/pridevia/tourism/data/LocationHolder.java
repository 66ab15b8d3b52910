/*
 * Wraps an Android Location that the constructor sets once and getLocation reads back.
 */
package com.pridevia.tourism.data;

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
