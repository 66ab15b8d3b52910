/*
 * Parcelable Item with a name and a rank, whose getName returns the stored name instead of Item's
 * default. writeToParcel writes rank and then name, and the Parcel constructor, which NoteCreator
 * calls, must read them in that same order.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

public class Note extends Item {
    private String name;
    public int rank;

    public Note(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }

    // Parcelable
    public Note(Parcel source) {
        this.rank = source.readInt();
        this.name = source.readString();
    }

    public static final Parcelable.Creator<Note> CREATOR = new NoteCreator();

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
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeString(name);
    }


}
