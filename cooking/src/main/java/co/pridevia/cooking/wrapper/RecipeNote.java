/*
 * Pairs an ItemListResponse with a Note and returns them through RecipeItemPair's getRecipe and
 * getItem; both fields stay public.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.ItemListResponse;

public class RecipeNote extends RecipeItemPair {
	public ItemListResponse recipe;
	public Note note;

	public RecipeNote(ItemListResponse recipe, Note note) {
		this.recipe = recipe;
		this.note = note;
	}

	@Override
	public ItemListResponse getRecipe() {
		return recipe;
	}

	@Override
	public RecipeItem getItem() {
		return note;
	}
}
