/*
 * Pairs an ItemListResponse with an Ingredient and returns them through RecipeItemPair's getRecipe
 * and getItem; both fields stay public and can be replaced after construction.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.ItemListResponse;

public class RecipeIngredient extends RecipeItemPair {
	public ItemListResponse recipe;
	public Ingredient ingredient;

	public RecipeIngredient(ItemListResponse recipe, Ingredient ingredient) {
		this.recipe = recipe;
		this.ingredient = ingredient;
	}

	@Override
	public ItemListResponse getRecipe() {
		return recipe;
	}

	@Override
	public RecipeItem getItem() {
		return ingredient;
	}
}
