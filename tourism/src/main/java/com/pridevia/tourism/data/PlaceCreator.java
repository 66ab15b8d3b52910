/*
 * CREATOR for Place: createFromParcel rebuilds through the Parcel constructor, and newArray
 * returns a null-filled Place array of the requested size.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceCreator implements Parcelable.Creator<Place> {
	public Place createPlace(Parcel in) {
		return new Place(in);
	}

	public Place[] newPlaceArray(int size) {
		return new Place[size];
	}

	@Override
	public Place createFromParcel(Parcel source) {
		return createPlace(source);
	}

	@Override
	public Place[] newArray(int size) {
		return newPlaceArray(size);
	}
}
