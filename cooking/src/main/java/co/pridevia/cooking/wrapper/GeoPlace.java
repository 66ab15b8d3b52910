/*
 * Parcelable recipe item for a named map location: an id, name, latitude, longitude and address,
 * with the name used as the label.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoPlace extends RecipeItem {

	public int id;
	private String name;
	private double latitude;
	private double longitude;
	private String address;

	/**
	 * Parameters come in the order coordinates, label, id, address, and the label is stored as
	 * name.
	 */
	public GeoPlace(double latitude, double longitude, String label, int id, String address) {
		this.name = label;
		this.id = id;
		this.latitude = latitude;
		this.longitude = longitude;
		this.address = address;
	}

	/**
	 * Reads id, name, latitude, longitude and address in exactly the order writeToParcel writes
	 * them; swapping the two doubles would silently exchange the coordinates.
	 */
	public GeoPlace(Parcel in) {
		id = in.readInt();
		name = in.readString();
		latitude = in.readDouble();
		longitude = in.readDouble();
		address = in.readString();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String getLabel() {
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

	public static final Parcelable.Creator<GeoPlace> CREATOR = new GeoPlaceCreator();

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
