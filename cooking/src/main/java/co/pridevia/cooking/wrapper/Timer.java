/*
 * Parcelable entity for a labelled timer with an id and an integer duration, restored from a
 * Parcel through TimerCreator.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class Timer extends Entity implements Parcelable {

	public int duration;
	public int id;
	public String label;

	/**
	 * Arguments come in the order text, id, duration, and the text is stored as label.
	 */
	public Timer(String text, int id, int duration) {
		this.id = id;
		this.duration = duration;
		this.label = text;
	}

	/**
	 * Reads id, duration and label in writeToParcel's order; id and duration are both ints, so
	 * swapping them would not fail but would exchange their values.
	 */
	protected Timer(Parcel in) {
		id = in.readInt();
		duration = in.readInt();
		label = in.readString();
	}

	@Override
	public int getId() {
		return this.id;
	}
	@Override
	public void setId(int id) {
		this.id = id;
	}

	public int getDuration() {
		return duration;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(duration);
		dest.writeString(label);
	}

	public static final Parcelable.Creator<Timer> CREATOR = new TimerCreator();
}
