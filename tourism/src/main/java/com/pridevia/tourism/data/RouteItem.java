/*
 * Wraps a Route so that it can be handled as a BaseItemWrapper item.
 */
package com.pridevia.tourism.data;

public class RouteItem extends BaseItemWrapper {
	public Route route;

	public RouteItem(Route route) {
		this.route = route;
	}

	@Override
	public BaseParcelItem getItem() {
		return route;
	}
}
