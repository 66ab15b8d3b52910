/*
 * Parcelable Item carrying a title, summary and note, which are fixed at construction, plus a rank
 * that can change later. writeToParcel and the Parcel constructor must agree on the order rank,
 * title, summary, note, and DetailCreator rebuilds instances through that constructor.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

public class Detail extends Item {
    private int rank;
    private final String title;
    private final String summary;
    private final String note;

    public Detail(String title, String summary, String note, int rank) {
        this.rank = rank;
        this.title = title;
        this.summary = summary;
        this.note = note;
    }

    /**
     *  Parcelable
     */
    public Detail(Parcel source) {
        // Reads in exactly the order writeToParcel writes; swapping two of the string reads would
        // silently swap those fields.
        this.rank = source.readInt();
        this.title = source.readString();
        this.summary = source.readString();
        this.note = source.readString();
    }

    public static final Parcelable.Creator<Detail> CREATOR = new DetailCreator();

    /**
     * Getters and setters
     */
    public String getTitle() {
        return title;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getSummary() {
        return summary;
    }

    public String getNote() {
        return note;
    }

    @Override
    public String getName() {
        // Replaces Item's default name of "0" with an empty string.
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(note);
    }
}
