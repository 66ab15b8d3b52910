/*
 * Holds an AdDiscountLoadRequest and returns it from getItem, which requires that type to be a
 * RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class DirectionHolder extends ItemHolder {
	public AdDiscountLoadRequest direction;

	public DirectionHolder(AdDiscountLoadRequest direction) {
		this.direction = direction;
	}

	@Override
	public RecipeItem getItem() {
		return direction;
	}
}
