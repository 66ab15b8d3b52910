/*
 * Parcelable factory for AdLoadSource that passes the Parcel to AdLoadSource's Parcel constructor
 * and allocates arrays filled with nulls on request.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TagCreator implements Parcelable.Creator<AdLoadSource> {
    @Override
    public AdLoadSource createFromParcel(Parcel in) {
        return new AdLoadSource(in);
    }

    @Override
    public AdLoadSource[] newArray(int size) {
        return new AdLoadSource[size];
    }
}
