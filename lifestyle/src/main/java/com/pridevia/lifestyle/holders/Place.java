/*
 * Parcelable Item describing a named location with coordinates, an address and a public rank. The
 * constructor takes latitude and longitude first, but the parcel layout is rank, name, latitude,
 * longitude, address. The Parcel constructor must read in exactly that order for PlaceCreator to
 * rebuild the same values.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;

public class Place extends Item {
    private String name;
    private String address;
    public int rank;
    private double latitude;
    private double longitude;

    /**
     * Constructor
     *
     * @param name
     */
    public Place(double latitude, double longitude, String name, int rank, String address) {
        this.name = name;
        this.rank = rank;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    /**
     * Parcelable
     */

    public Place(Parcel source) {
        // Reading a double where a string was written, or the other way round, would misalign
        // every field after it.
        this.rank = source.readInt();
        this.name = source.readString();
        this.latitude = source.readDouble();
        this.longitude = source.readDouble();
        this.address = source.readString();
    }

    /**
     * Creator resolves to Parcelable.Creator, which Place inherits as a member type through Item.
     */
    public static final Creator<Place> CREATOR = new PlaceCreator();

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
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
        dest.writeInt(rank);
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(address);
    }


    /**
     * Getters
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress(){
        return address;
    }
}
