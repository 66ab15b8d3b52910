/*
 * Rebuilds Ingredient objects from a Parcel and allocates Ingredient arrays for Ingredient's
 * CREATOR field.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

final class IngredientCreator implements Parcelable.Creator {
	public Ingredient createFromParcel(Parcel in) {
		return new Ingredient(in);
	}

	public Ingredient[] newArray(int size) {
		return new Ingredient[size];
	}
}
