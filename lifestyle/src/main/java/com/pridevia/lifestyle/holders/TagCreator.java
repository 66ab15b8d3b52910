/*
 * Parcelable factory for Tag that delegates to its sole Parcel constructor and allocates arrays of
 * the requested size.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

final class TagCreator implements Parcelable.Creator<Tag> {
        public Tag createFromParcel(Parcel source) {
                return new Tag(source);
        }

        public Tag[] newArray(int size) {
                return new Tag[size];
        }
}
