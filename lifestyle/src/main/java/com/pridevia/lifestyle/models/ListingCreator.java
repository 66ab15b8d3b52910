/*
 * Acts as Listing.CREATOR for unparcelling Listing objects; the untyped Creator methods delegate
 * to typed helpers that same-package code can also call.
 */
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
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Listing parseParcel(Parcel p) {
        // Listing(Parcel) is package-private, so this creator must stay in Listing's package.
        return new Listing(p);
    }

    public Listing[] createArray(int size) {
        return new Listing[size];
    }
}
