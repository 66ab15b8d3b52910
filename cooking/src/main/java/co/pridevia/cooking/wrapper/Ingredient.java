/*
 * Parcelable recipe item for one ingredient line: a name, amount and unit kept as strings, plus an
 * id, which is the only field that can change.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

public class Ingredient extends RecipeItem {

	private final String name;
	private final String amount;
	private final String unit;
	private int id;

	public Ingredient(String name, String amount, String unit, int id) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.unit = unit;
	}

	/**
	 * Reads id, name, amount and unit in the same order writeToParcel writes them.
	 */
	public Ingredient(Parcel in) {
		id = in.readInt();
		name = in.readString();
		amount = in.readString();
		unit = in.readString();
	}

	public String getName() {
		return name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getAmount() {
		return amount;
	}

	public String getUnit() {
		return unit;
	}

	/**
	 * Returns a fixed empty string instead of the name; callers that want text should read
	 * getName, getAmount and getUnit.
	 */
	@Override
	public String getLabel() {
		return "";
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {

		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(amount);
		dest.writeString(unit);
	}

	public static final Parcelable.Creator<Ingredient> CREATOR = new IngredientCreator();
}
