/*
 * BaseRefWrapper that returns its FeaturedAdsRequestEvent as the referenced item.
 */
package com.pridevia.tourism.data;

public class TourRef extends BaseRefWrapper {

	public FeaturedAdsRequestEvent tour;

	public TourRef(FeaturedAdsRequestEvent tour) {
		this.tour = tour;
	}

	@Override
	public BaseParcelItem getItem() {
		return tour;
	}

}
