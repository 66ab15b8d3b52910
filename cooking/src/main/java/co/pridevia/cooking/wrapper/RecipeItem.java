/*
 * Parcelable base for recipe items with an integer id; the label is "0" unless a subclass
 * overrides getLabel.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcelable;

public abstract class RecipeItem implements Parcelable {

	public abstract int getId();

	public abstract void setId(int id);

	public String getLabel() {
		return "0";
	}
}
