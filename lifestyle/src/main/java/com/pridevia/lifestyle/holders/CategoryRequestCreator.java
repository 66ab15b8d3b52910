/*
 * Parcelable factory for CategoryRequest: it delegates to the Parcel constructor and allocates
 * arrays of the requested size.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryRequestCreator implements Parcelable.Creator<CategoryRequest> {
    public CategoryRequest createFromParcel(Parcel source) {
        return new CategoryRequest(source);
    }

    public CategoryRequest[] newArray(int size) {
        return new CategoryRequest[size];
    }
}
