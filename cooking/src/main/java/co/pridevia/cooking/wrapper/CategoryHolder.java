/*
 * Holds a Category2 and exposes it through ItemHolder's getItem as a plain RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class CategoryHolder extends ItemHolder {
	public Category2 category;

	public CategoryHolder(Category2 category) {
		this.category = category;
	}

	@Override
	public RecipeItem getItem() {
		return category;
	}
}
