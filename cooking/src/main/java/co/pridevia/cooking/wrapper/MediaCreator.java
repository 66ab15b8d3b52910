/*
 * Rebuilds Media objects through Media's Parcel constructor and allocates Media arrays of a given
 * size.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class MediaCreator implements Parcelable.Creator {
	public Media createFromParcel(Parcel in) {
		return new Media(in);
	}

	public Media[] newArray(int size) {
		return new Media[size];
	}
}
