/*
 * Parcelable Item with a label and a public rank, whose getName returns the label. The Parcel
 * constructor is the only constructor, so building a Tag takes a parcel holding rank and then
 * label, the same order that writeToParcel writes.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

public class Tag extends Item {
    private String label;
    public int rank;

    /**
     * Parcelable
     */

    public Tag(Parcel source) {
        this.rank = source.readInt();
        this.label = source.readString();
    }

    public static final Parcelable.Creator<Tag> CREATOR = new TagCreator();

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeString(label);
    }
}
