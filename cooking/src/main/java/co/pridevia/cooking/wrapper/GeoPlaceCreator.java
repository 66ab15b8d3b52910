/*
 * Rebuilds GeoPlace objects from a Parcel and allocates GeoPlace arrays for GeoPlace's CREATOR
 * field.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class GeoPlaceCreator implements Parcelable.Creator {
	public GeoPlace createFromParcel(Parcel in) {
		return new GeoPlace(in);
	}

	public GeoPlace[] newArray(int size) {
		return new GeoPlace[size];
	}
}
