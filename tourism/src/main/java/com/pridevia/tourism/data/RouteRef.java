/*
 * BaseRefWrapper whose getItem returns the wrapped Route.
 */
package com.pridevia.tourism.data;

public class RouteRef extends BaseRefWrapper {

	public Route route;

	public RouteRef(Route route) {
		this.route = route;
	}

	@Override
	public BaseParcelItem getItem() {
		return route;
	}

}
