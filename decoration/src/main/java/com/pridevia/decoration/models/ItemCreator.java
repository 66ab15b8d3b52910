/*
 * Unparcels ItemPayload objects: createFromParcel hands the Parcel to the ItemPayload constructor
 * that takes one, and newArray returns a real ItemPayload array rather than Object[].
 */
package com.pridevia.decoration.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ItemCreator implements Parcelable.Creator {

    public ItemPayload createItem(Parcel in) {
        return new ItemPayload(in);
    }

    public ItemPayload[] newItemArray(int size) {
        return new ItemPayload[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createItem(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newItemArray(size);
    }
}
