/*
 * BaseRefWrapper whose getItem returns the wrapped Place.
 */
package com.pridevia.tourism.data;

public class PlaceRef extends BaseRefWrapper {

	public Place place;

	public PlaceRef(Place place) {
		this.place = place;
	}

	@Override
	public BaseParcelItem getItem() {
		return place;
	}

}
