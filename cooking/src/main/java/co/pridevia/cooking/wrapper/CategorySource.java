/*
 * Holds a Category2 and exposes it through ItemSource's getItem as a plain RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class CategorySource extends ItemSource {
	public Category2 category;

	public CategorySource(Category2 category) {
		this.category = category;
	}

	@Override
	public RecipeItem getItem() {
		return category;
	}
}
