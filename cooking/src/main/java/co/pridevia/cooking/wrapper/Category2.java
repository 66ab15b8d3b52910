/*
 * Parcelable recipe item carrying an id and a name, where the name serves as its label. The only
 * constructor rebuilds an instance from a Parcel.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class Category2 extends RecipeItem {

	public int id;
	private String name;

	/**
	 * Reads the fields in the order writeToParcel writes them, id then name, so the two methods
	 * must change together.
	 */
	public Category2(Parcel in) {
		id = in.readInt();
		name = in.readString();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(id);
		dest.writeString(name);
	}

	/**
	 * Android finds this static field by the name CREATOR when it rebuilds instances from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<Category2> CREATOR = new CategoryCreator();

	@Override
	public String getLabel() {
		return name;
	}
}
