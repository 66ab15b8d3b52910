/*
 * Unparcels Ad2 objects: createFromParcel hands the Parcel to Ad2's package-private Parcel
 * constructor, and newArray returns a real Ad2 array so callers can cast it.
 */
package com.pridevia.decoration.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AdCreator implements Parcelable.Creator {

    public Ad2 createAd(Parcel in) {
        return new Ad2(in);
    }

    public Ad2[] newAdArray(int size) {
        return new Ad2[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createAd(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newAdArray(size);
    }
}
