/*
 * Parcelable factory that rebuilds a CategoryEvent through its Parcel constructor and allocates
 * CategoryEvent arrays of the requested size.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

final class CategoryEventCreator implements Parcelable.Creator<CategoryEvent> {
        public CategoryEvent createFromParcel(Parcel source) {
                return new CategoryEvent(source);
        }

        public CategoryEvent[] newArray(int size) {
                return new CategoryEvent[size];
        }
}
