/*
 * Option holding a label and a rank that can travel in an Android Parcel; NoteCreator rebuilds it
 * through the Parcel constructor.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;

/**
 * ************************************************************************
 * *********************************************** Note.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will create note object
 *
 */

public class Note extends Option {
    private String label;
    /**
     * Public, and also reachable through getRank and setRank, so both paths change the same value.
     */
    public int rank;

    public Note(String label, int rank) {
        this.label = label;
        this.rank = rank;
    }

    /**
     * Reads fields in the order writeToParcel writes them, rank then label; changing either side
     * alone would misread the data.
     */
    public Note(Parcel in) {
        rank = in.readInt();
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

    @Override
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
        dest.writeString(label);
    }


    public static final Creator<Note> CREATOR = new NoteCreator();
}
