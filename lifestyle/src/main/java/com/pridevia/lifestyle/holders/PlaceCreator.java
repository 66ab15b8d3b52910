/*
 * Parcelable factory for Place: it calls the Parcel constructor and allocates arrays of the
 * requested size.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaceCreator implements Parcelable.Creator<Place> {
        public Place createFromParcel(Parcel source) {
                return new Place(source);
        }

        public Place[] newArray(int size) {
                return new Place[size];
        }
}
