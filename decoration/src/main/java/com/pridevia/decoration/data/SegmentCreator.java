/*
 * Parcelable factory for Segment; it forwards to the protected Parcel constructor, which it can
 * reach because both share a package.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SegmentCreator implements Parcelable.Creator<Segment> {
    @Override
    public Segment createFromParcel(Parcel in) {
        return new Segment(in);
    }

    @Override
    public Segment[] newArray(int size) {
        return new Segment[size];
    }
}
