/*
 * Creator behind ParcelableItem.CREATOR. Because it is raw-typed, createFromParcel and newArray
 * return Object; they delegate to typed helpers that call the Parcel constructor or allocate a
 * ParcelableItem array of the requested size.
 */
package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return createItem(source);
    }

    public ParcelableItem createItem(Parcel in) {
        return new ParcelableItem(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newItemArray(size);
    }

    public ParcelableItem[] newItemArray(int size) {
        return new ParcelableItem[size];
    }
}
