/*
 * Parcelable Option carrying a label and a rank; its only constructor reads a Parcel, so every
 * Ticket is built from parcelled data.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;

/**
 * ************************************************************************
 * *********************************************** Ticket.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will create ticket object
 *
 */

public class Ticket extends Option {
    private String label;
    public int rank;

    /**
     * Reads rank then label, mirroring writeToParcel, so both sides must change together.
     */
    public Ticket(Parcel in) {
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


    /**
     * Static CREATOR that Android uses to rebuild Ticket objects, forwarding to TicketCreator.
     */
    public static final Creator<Ticket> CREATOR = new TicketCreator();
}
