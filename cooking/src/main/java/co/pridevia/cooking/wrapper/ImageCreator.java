/*
 * Rebuilds Image objects through Image's Parcel constructor and allocates Image arrays of a given
 * size.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageCreator implements Parcelable.Creator {
	public Image createFromParcel(Parcel in) {
		return new Image(in);
	}

	public Image[] newArray(int size) {
		return new Image[size];
	}
}
