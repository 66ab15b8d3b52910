/*
 * Parcelable Element2 with a label, a rank and a depth, all public and mutable. Parceling writes
 * rank, depth, label in that order, and the protected Parcel constructor reads them back in the
 * same order. MarkerCreator can call that constructor because it sits in the same package.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

public class Marker extends Element2 implements Parcelable {
    public String label;
    public int rank;
    public int depth;

    /**
     * Constructor
     *
     * @param label
     * @param rank
     * @param depth
     */
    public Marker(String label, int rank, int depth) {
        this.rank = rank;
        this.depth = depth;
        this.label = label;
    }


    // Parcelable

    protected Marker(Parcel in) {
        // Changing this read order without also changing writeToParcel would swap the values of
        // rank and depth.
        this.rank = in.readInt();
        this.depth = in.readInt();
        this.label = in.readString();
    }

    public static final Creator<Marker> CREATOR = new MarkerCreator();

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getDepth() {
        return depth;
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
        dest.writeInt(depth);
        dest.writeString(label);
    }
}
