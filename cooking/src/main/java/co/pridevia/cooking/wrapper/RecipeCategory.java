/*
 * Pairs an ItemListResponse with a Category2 and returns them through RecipeItemPair's getRecipe
 * and getItem; both fields stay public and can be replaced after construction.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.ItemListResponse;

public class RecipeCategory extends RecipeItemPair {
	public ItemListResponse recipe;
	public Category2 category;

	public RecipeCategory(ItemListResponse recipe, Category2 category) {
		this.recipe = recipe;
		this.category = category;
	}

	@Override
	public ItemListResponse getRecipe() {
		return recipe;
	}

	@Override
	public RecipeItem getItem() {
		return category;
	}
}
