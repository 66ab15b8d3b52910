/*
 * CREATOR for Route: createFromParcel is the only way to build a Route, and newArray allocates a
 * null-filled Route array of the given size.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteCreator implements Parcelable.Creator<Route> {
	public Route createRoute(Parcel in) {
		return new Route(in);
	}

	public Route[] newRouteArray(int size) {
		return new Route[size];
	}

	@Override
	public Route createFromParcel(Parcel source) {
		return createRoute(source);
	}

	@Override
	public Route[] newArray(int size) {
		return newRouteArray(size);
	}
}
