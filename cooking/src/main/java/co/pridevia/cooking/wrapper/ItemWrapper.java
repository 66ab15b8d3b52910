/*
 * Wraps a RecipeItem in a public field set by the constructor and read through a getter.
 */
package co.pridevia.cooking.wrapper;

public class ItemWrapper {

	public ItemWrapper(RecipeItem item) {
		this.item = item;
	}

	public RecipeItem item;

	public RecipeItem getItem() {
		return item;
	}
}
