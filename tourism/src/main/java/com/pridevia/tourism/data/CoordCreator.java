/*
 * Parcelable creator for ListRequest: createFromParcel and newArray hand off to the named helpers,
 * which call the Parcel constructor or allocate the array.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

final class CoordCreator implements Parcelable.Creator<ListRequest> {
	public ListRequest createListRequest(Parcel in) {
		return new ListRequest(in);
	}

	/**
	 * Array slots start null; a negative size throws NegativeArraySizeException.
	 */
	public ListRequest[] newListRequestArray(int size) {
		return new ListRequest[size];
	}

	@Override
	public ListRequest createFromParcel(Parcel source) {
		return createListRequest(source);
	}

	@Override
	public ListRequest[] newArray(int size) {
		return newListRequestArray(size);
	}
}
