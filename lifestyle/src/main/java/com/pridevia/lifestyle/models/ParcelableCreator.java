/*
 * Parcelable creator for SubCategory2. createFromParcel builds one through the SubCategory2 Parcel
 * constructor, and newArray allocates a SubCategory2 array of the given size.
 */
package com.pridevia.lifestyle.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return parseParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public SubCategory2 parseParcel(Parcel p) {
        return new SubCategory2(p);
    }

    public SubCategory2[] createArray(int size) {
        return new SubCategory2[size];
    }
}
