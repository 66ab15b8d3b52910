/*
 * Parcelable place holding an id, a name, a latitude and longitude as doubles, and an address;
 * only the id has a setter.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Place extends BaseParcelItem {

	public static final Parcelable.Creator<Place> CREATOR = new PlaceCreator();
	/**
	 * The id is public, so code can change it without going through setId.
	 */
	public int id;
	private String name;

	private double latitude;
	private double longitude;
	private String address;

	/**
	 * Arguments run latitude, longitude, name, id, address; the parcel order is different and
	 * starts with the id.
	 */
	public Place(double latitude, double longitude, String name,
			int id, String address) {
		this.name = name;
		this.id = id;
		this.latitude = latitude;
		this.longitude = longitude;
		this.address = address;
	}

	/**
	 * Reads id, name, latitude, longitude and address, mirroring writeToParcel; reordering one
	 * side without the other corrupts every field after the change.
	 */
	public Place(Parcel in) {
		id = in.readInt();
		name = in.readString();
		latitude = in.readDouble();
		longitude = in.readDouble();
		address = in.readString();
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
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
		dest.writeString(address);
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getAddress() {
		return address;
	}
}
