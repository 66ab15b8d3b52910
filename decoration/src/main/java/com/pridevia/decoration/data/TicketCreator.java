/*
 * Parcelable factory for Ticket, forwarding each Parcel to Ticket's only constructor and
 * allocating arrays filled with nulls.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TicketCreator implements Parcelable.Creator<Ticket> {
    @Override
    public Ticket createFromParcel(Parcel in) {
        return new Ticket(in);
    }

    @Override
    public Ticket[] newArray(int size) {
        return new Ticket[size];
    }
}
