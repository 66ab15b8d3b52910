/*
 * Holds an AdDiscountLoadRequest and returns it from getItem, which requires that type to be a
 * RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class DirectionSource extends ItemSource {
	public AdDiscountLoadRequest direction;

	public DirectionSource(AdDiscountLoadRequest direction) {
		this.direction = direction;
	}

	@Override
	public RecipeItem getItem() {
		return direction;
	}
}
