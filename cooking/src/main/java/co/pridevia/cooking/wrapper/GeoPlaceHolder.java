/*
 * Holds a GeoPlace and exposes it through ItemHolder's getItem as a RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class GeoPlaceHolder extends ItemHolder {
	public GeoPlace place;

	public GeoPlaceHolder(GeoPlace place) {
		this.place = place;
	}

	@Override
	public RecipeItem getItem() {
		return place;
	}
}
