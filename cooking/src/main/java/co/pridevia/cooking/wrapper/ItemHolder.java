/*
 * Abstract holder whose subclasses expose one RecipeItem through getItem.
 */
package co.pridevia.cooking.wrapper;

public abstract class ItemHolder {

	public ItemHolder() {
	}

	public abstract RecipeItem getItem();
}
