/*
 * BaseItemWrapper whose item is a FeaturedAdsRequestEvent held in a public, reassignable field.
 */
package com.pridevia.tourism.data;

public class TourItem extends BaseItemWrapper {

	public FeaturedAdsRequestEvent tour;

	public TourItem(FeaturedAdsRequestEvent tour) {
		this.tour = tour;
	}

	@Override
	public BaseParcelItem getItem() {
		return tour;
	}

}
