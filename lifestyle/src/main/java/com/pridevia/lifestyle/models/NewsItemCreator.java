/*
 * Parcelable creator for NewsItem. createFromParcel delegates to the NewsItem Parcel constructor,
 * and newArray returns a NewsItem array of the requested size, both through typed helper methods.
 */
package com.pridevia.lifestyle.models;

import android.os.Parcel;
import android.os.Parcelable;

final class NewsItemCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return parseParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public NewsItem parseParcel(Parcel p) {
        return new NewsItem(p);
    }

    public NewsItem[] createArray(int size) {
        return new NewsItem[size];
    }
}
