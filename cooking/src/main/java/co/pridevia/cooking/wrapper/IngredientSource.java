/*
 * Holds an Ingredient and exposes it through ItemSource's getItem as a RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class IngredientSource extends ItemSource {
	public Ingredient ingredient;

	public IngredientSource(Ingredient ingredient) {
		this.ingredient = ingredient;
	}

	@Override
	public RecipeItem getItem() {
		return ingredient;
	}
}
