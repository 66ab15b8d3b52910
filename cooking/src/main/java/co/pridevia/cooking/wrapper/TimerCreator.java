/*
 * Rebuilds Timer objects from a Parcel and allocates Timer arrays for Timer's CREATOR field.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class TimerCreator implements Parcelable.Creator {
	public Timer createFromParcel(Parcel in) {
		return new Timer(in);
	}

	public Timer[] newArray(int size) {
		return new Timer[size];
	}
}
