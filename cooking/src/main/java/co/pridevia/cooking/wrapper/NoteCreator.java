/*
 * Rebuilds Note objects from a Parcel and allocates Note arrays for Note's CREATOR field.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class NoteCreator implements Parcelable.Creator {
	public Note createFromParcel(Parcel in) {
		return new Note(in);
	}

	public Note[] newArray(int size) {
		return new Note[size];
	}
}
