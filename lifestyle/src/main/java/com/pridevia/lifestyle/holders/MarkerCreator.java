/*
 * Parcelable factory for Marker; it reaches the protected Parcel constructor through same-package
 * access.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

final class MarkerCreator implements Parcelable.Creator<Marker> {
    public Marker createFromParcel(Parcel source) {
        return new Marker(source);
    }

    public Marker[] newArray(int size) {
        return new Marker[size];
    }
}
