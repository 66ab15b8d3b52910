/*
 * Parcelable creator for CategoryPagedRequestEvent: createFromParcel goes through createValue to
 * the Parcel constructor, and newArray goes through newValueArray to a null-filled array of the
 * requested size.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ValueCreator implements Parcelable.Creator<CategoryPagedRequestEvent> {
	public CategoryPagedRequestEvent createValue(Parcel in) {
		return new CategoryPagedRequestEvent(in);
	}

	/**
	 * A negative size throws NegativeArraySizeException.
	 */
	public CategoryPagedRequestEvent[] newValueArray(int size) {
		return new CategoryPagedRequestEvent[size];
	}

	@Override
	public CategoryPagedRequestEvent createFromParcel(Parcel source) {
		return createValue(source);
	}

	@Override
	public CategoryPagedRequestEvent[] newArray(int size) {
		return newValueArray(size);
	}
}
