/*
 * Pairs an ItemListResponse with a GeoPlace and returns them through RecipeItemPair's getRecipe
 * and getItem; both fields stay public and replaceable.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.ItemListResponse;

public class RecipePlace extends RecipeItemPair {
	public ItemListResponse recipe;
	public GeoPlace place;

	public RecipePlace(ItemListResponse recipe, GeoPlace place) {
		this.recipe = recipe;
		this.place = place;
	}

	@Override
	public ItemListResponse getRecipe() {
		return recipe;
	}

	@Override
	public RecipeItem getItem() {
		return place;
	}
}
