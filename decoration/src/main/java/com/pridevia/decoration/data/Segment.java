/*
 * Ranked value with a label and a count, all public and mutable, that Android can write to and
 * rebuild from a Parcel through SegmentCreator.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ************************************************************************
 * ************************************************* Segment.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Ranked segment with a label and a count
 */

public class Segment extends Ranked implements Parcelable {
    public int rank;
    public int count;
    public String label;

    public Segment(String label, int rank, int count) {
        this.rank = rank;
        this.count = count;
        this.label = label;
    }

    /**
     * Protected, yet SegmentCreator in the same package can call it; reads rank, count and label
     * in the order writeToParcel uses, so the two ints must not be swapped on one side only.
     */
    protected Segment(Parcel in) {
        rank = in.readInt();
        count = in.readInt();
        label = in.readString();
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeInt(count);
        dest.writeString(label);
    }


    /**
     * Required by Android's Parcelable contract to rebuild Segment objects.
     */
    public static final Creator<Segment> CREATOR = new SegmentCreator();
}
