/*
 * Pairs an ad list with a FeaturedAdsRequestEvent, which getItem returns as the parcelable item.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.AdList;

public class TourAdItem extends AdItemWrapper {

	public AdList ad;
	public FeaturedAdsRequestEvent tour;

	public TourAdItem(AdList ad, FeaturedAdsRequestEvent tour) {
		this.ad = ad;
		this.tour = tour;
	}

	@Override
	public AdList getAd() {
		return ad;
	}

	@Override
	public BaseParcelItem getItem() {
		return tour;
	}

}
