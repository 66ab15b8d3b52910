/*
 * Wraps a Place so that it can be handled as a BaseItemWrapper item.
 */
package com.pridevia.tourism.data;

public class PlaceItem extends BaseItemWrapper {

	public Place place;

	public PlaceItem(Place place) {
		this.place = place;
	}

	@Override
	public BaseParcelItem getItem() {
		return place;
	}

}
