/*
 * Parcelable factory that rebuilds PendingRequest objects by passing the Parcel to
 * PendingRequest's Parcel constructor, and allocates empty arrays of the requested size.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;
import android.os.Parcelable;

final class DetailCreator implements Parcelable.Creator<PendingRequest> {
    @Override
    public PendingRequest createFromParcel(Parcel in) {
        return new PendingRequest(in);
    }

    @Override
    public PendingRequest[] newArray(int size) {
        return new PendingRequest[size];
    }
}
