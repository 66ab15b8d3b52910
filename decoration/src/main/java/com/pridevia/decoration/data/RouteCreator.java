/*
 * Parcelable factory for Route that delegates to its Parcel constructor and allocates arrays
 * filled with nulls.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteCreator implements Parcelable.Creator<Route> {
    @Override
    public Route createFromParcel(Parcel in) {
        return new Route(in);
    }

    @Override
    public Route[] newArray(int size) {
        return new Route[size];
    }
}
