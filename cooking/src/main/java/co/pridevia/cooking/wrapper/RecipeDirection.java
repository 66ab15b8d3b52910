/*
 * Pairs an ItemListResponse with an AdDiscountLoadRequest and returns them through
 * RecipeItemPair's getRecipe and getItem; the second field must be a RecipeItem for getItem to
 * compile.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.ItemListResponse;

public class RecipeDirection extends RecipeItemPair {
	public ItemListResponse recipe;
	public AdDiscountLoadRequest direction;

	public RecipeDirection(ItemListResponse recipe, AdDiscountLoadRequest direction) {
		this.recipe = recipe;
		this.direction = direction;
	}

	@Override
	public ItemListResponse getRecipe() {
		return recipe;
	}

	@Override
	public RecipeItem getItem() {
		return direction;
	}
}
