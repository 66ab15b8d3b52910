/*
 * Parcelable route with an id and a name; its only constructor takes a Parcel, so a route can only
 * be rebuilt from one.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Route extends BaseParcelItem {

	public static final Parcelable.Creator<Route> CREATOR = new RouteCreator();
	public int id;
	private String name;

	/**
	 * Reads the id and then the name, the order writeToParcel writes them.
	 */
	public Route(Parcel in) {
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
