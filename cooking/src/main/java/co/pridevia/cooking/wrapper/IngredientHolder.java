/*
 * Holds an Ingredient and exposes it through ItemHolder's getItem as a RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class IngredientHolder extends ItemHolder {
	public Ingredient ingredient;

	public IngredientHolder(Ingredient ingredient) {
		this.ingredient = ingredient;
	}

	@Override
	public RecipeItem getItem() {
		return ingredient;
	}
}
