/*
 * CREATOR for Event: createFromParcel rebuilds through the Parcel constructor, and newArray
 * allocates a null-filled Event array of the given size.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

final class EventCreator implements Parcelable.Creator<Event> {
	public Event createEvent(Parcel in) {
		return new Event(in);
	}

	public Event[] newEventArray(int size) {
		return new Event[size];
	}

	@Override
	public Event createFromParcel(Parcel source) {
		return createEvent(source);
	}

	@Override
	public Event[] newArray(int size) {
		return newEventArray(size);
	}
}
