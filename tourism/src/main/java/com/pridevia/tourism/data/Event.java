/*
 * Parcelable event with an id and a name, built directly or rebuilt from a Parcel through CREATOR.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Event extends BaseParcelItem {

	public static final Parcelable.Creator<Event> CREATOR = new EventCreator();
	public int id;
	private String name;

	public Event(String name, int id) {
		this.name = name;
		this.id = id;
	}

	/**
	 * Reads the id and then the name, the order writeToParcel writes them; changing one order
	 * means changing the other.
	 */
	public Event(Parcel in) {
		id = in.readInt();
		name = in.readString();
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
	}
}
