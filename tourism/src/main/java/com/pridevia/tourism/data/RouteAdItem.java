/*
 * Pairs an ad list with a route and returns each through getAd and getItem exactly as stored.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.AdList;

public class RouteAdItem extends AdItemWrapper {

	public AdList ad;
	public Route route;

	public RouteAdItem(AdList ad, Route route) {
		this.ad = ad;
		this.route = route;
	}

	@Override
	public AdList getAd() {
		return ad;
	}

	@Override
	public BaseParcelItem getItem() {
		return route;
	}

}
