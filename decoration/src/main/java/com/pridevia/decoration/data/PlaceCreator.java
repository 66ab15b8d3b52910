/*
 * Parcelable factory for Place: createFromParcel delegates to Place's Parcel constructor, and
 * newArray allocates a Place array filled with nulls.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceCreator implements Parcelable.Creator<Place> {
    @Override
    public Place createFromParcel(Parcel in) {
        return new Place(in);
    }

    @Override
    public Place[] newArray(int size) {
        return new Place[size];
    }
}
