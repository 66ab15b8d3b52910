/*
 * Holds a GeoPlace and exposes it through ItemSource's getItem as a RecipeItem.
 */
package co.pridevia.cooking.wrapper;

public class GeoPlaceSource extends ItemSource {
	public GeoPlace place;

	public GeoPlaceSource(GeoPlace place) {
		this.place = place;
	}

	@Override
	public RecipeItem getItem() {
		return place;
	}
}
