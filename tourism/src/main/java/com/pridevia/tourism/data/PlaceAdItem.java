/*
 * Pairs an ad list with a place and returns each through getAd and getItem exactly as stored.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.AdList;

public class PlaceAdItem extends AdItemWrapper {

	public AdList ad;
	public Place place;

	public PlaceAdItem(AdList ad, Place place) {
		this.ad = ad;
		this.place = place;
	}

	@Override
	public AdList getAd() {
		return ad;
	}

	@Override
	public BaseParcelItem getItem() {
		return place;
	}

}
