/*
 * Option describing a location with coordinates, a label and an address, plus a mutable rank, and
 * parcelable so it can be passed through Android Parcels.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;

/**
 * ************************************************************************
 * *********************************************** Place.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will create place object
 *
 */

public class Place extends Option {
    private double latitude;
    private double longitude;
    private String label;
    public int rank;
    private String address;

    public Place(double latitude, double longitude, String label, int rank, String address) {
        this.label = label;
        this.rank = rank;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /**
     * Must read the five values in exactly the order writeToParcel writes them: rank, label,
     * latitude, longitude, address; swapping the two doubles would silently exchange the
     * coordinates.
     */
    public Place(Parcel in) {
        rank = in.readInt();
        label = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        address = in.readString();
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes rank first, then label, the two coordinates and address, matching the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeString(label);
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

    /**
     * Android looks up this static CREATOR field to rebuild Place objects; PlaceCreator forwards
     * to the Parcel constructor.
     */
    public static final Creator<Place> CREATOR = new PlaceCreator();
}
