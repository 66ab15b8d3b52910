/*
 * Abstract source whose subclasses expose one RecipeItem through getItem.
 */
package co.pridevia.cooking.wrapper;

public abstract class ItemSource {

	public ItemSource() {
	}

	public abstract RecipeItem getItem();

}
