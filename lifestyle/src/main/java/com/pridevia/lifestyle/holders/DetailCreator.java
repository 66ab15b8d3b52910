/*
 * Parcelable factory for Detail that delegates to the Parcel constructor and allocates arrays of
 * the requested size.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

final class DetailCreator implements Parcelable.Creator<Detail> {
    public Detail createFromParcel(Parcel source) {
        return new Detail(source);
    }

    public Detail[] newArray(int size) {
        return new Detail[size];
    }
}
