package com.pridevia.lifestyle.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds Listing through its Parcel constructor; newArray returns a typed Listing[].
 */
final class ListingCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel p) {
        return parseParcel(p);
    }

    @Override
    public Object[] newArray(int z) {
        return createArray(z);
    }

    public Listing parseParcel(Parcel p) {
        return new Listing(p);
    }

    public Listing[] createArray(int z) {
        return new Listing[z];
    }
}
