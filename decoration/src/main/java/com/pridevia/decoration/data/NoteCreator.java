/*
 * Parcelable factory for Note: createFromParcel delegates to Note's Parcel constructor, and
 * newArray returns an array of nulls.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NoteCreator implements Parcelable.Creator<Note> {
    @Override
    public Note createFromParcel(Parcel in) {
        return new Note(in);
    }

    @Override
    public Note[] newArray(int size) {
        return new Note[size];
    }
}
