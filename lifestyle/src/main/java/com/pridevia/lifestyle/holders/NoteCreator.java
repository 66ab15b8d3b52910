/*
 * Parcelable factory for Note that delegates to the Parcel constructor and allocates arrays of the
 * requested size.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;
import android.os.Parcelable;

final class NoteCreator implements Parcelable.Creator<Note> {
        public Note createFromParcel(Parcel source) {
                return new Note(source);
        }

        public Note[] newArray(int size) {
                return new Note[size];
        }
}
