/*
 * Option describing a trip from origin to destination with a travel mode; those three strings are
 * final, while rank stays changeable through setRank.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;

/**
 * ************************************************************************
 * ********************************************** Route.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Route data model to bind related data together
 *
 * @see Option
 */

public class Route extends Option {
    private final String origin;
    private final String destination;
    private final String mode;
    private int rank;

    public Route(String origin, String destination, String mode, int rank) {
        this.rank = rank;
        this.origin = origin;
        this.destination = destination;
        this.mode = mode;
    }

    /**
     * Reads rank, origin, destination and mode in the same order writeToParcel writes them; the
     * final fields can be assigned here because this is a constructor.
     */
    public Route(Parcel in) {
        rank = in.readInt();
        origin = in.readString();
        destination = in.readString();
        mode = in.readString();
    }

    public String getOrigin() {
        return origin;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getDestination() {
        return destination;
    }

    public String getMode() {
        return mode;
    }

    /**
     * Overrides the "0" label inherited from Option with an empty string.
     */
    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes rank before the three strings, the order the Parcel constructor expects when reading
     * them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeString(origin);
        dest.writeString(destination);
        dest.writeString(mode);
    }


    /**
     * Static CREATOR that Android uses to unparcel Route through RouteCreator.
     */
    public static final Creator<Route> CREATOR = new RouteCreator();
}
