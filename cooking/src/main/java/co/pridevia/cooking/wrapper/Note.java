/*
 * Parcelable recipe item that holds a text and an id, where the text doubles as the label.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class Note extends RecipeItem {

	private String text;
	public int id;

	public Note(String text, int id) {
		this.text = text;
		this.id = id;
	}

	/**
	 * Reads the id and then the text, matching writeToParcel's order, while the public constructor
	 * takes them the other way round.
	 */
	public Note(Parcel in) {
		id = in.readInt();
		text = in.readString();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(text);
	}

	public static final Parcelable.Creator<Note> CREATOR = new NoteCreator();

	@Override
	public String getLabel() {
		return text;
	}
}
