/*
 * CREATOR for Meta: createFromParcel calls the protected Parcel constructor, and newArray
 * allocates a null-filled Meta array of the given size.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MetaCreator implements Parcelable.Creator<Meta> {
	public Meta createMeta(Parcel in) {
		return new Meta(in);
	}

	public Meta[] newMetaArray(int size) {
		return new Meta[size];
	}

	@Override
	public Meta createFromParcel(Parcel source) {
		return createMeta(source);
	}

	@Override
	public Meta[] newArray(int size) {
		return newMetaArray(size);
	}
}
