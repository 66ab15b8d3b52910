/*
 * Wraps an Android Location that is set once at construction; there is only a getter, so it cannot
 * be replaced afterwards.
 */
package co.pridevia.cooking.wrapper;

import android.location.Location;

public class LocationWrapper {
	public LocationWrapper(Location location) {
		this.location = location;
	}

	private Location location;

	public Location getLocation() {
		return location;
	}
}
