/*
 * Abstract pairing of an ItemListResponse with one RecipeItem, both supplied by subclasses.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.ItemListResponse;

public abstract class RecipeItemPair {

	public abstract ItemListResponse getRecipe();

	public abstract RecipeItem getItem();
}
