/*
 * Rebuilds Category2 objects from a Parcel and allocates Category2 arrays for Category2's CREATOR
 * field.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryCreator implements Parcelable.Creator {
	public Category2 createFromParcel(Parcel in) {
		return new Category2(in);
	}

	public Category2[] newArray(int size) {
		return new Category2[size];
	}
}
