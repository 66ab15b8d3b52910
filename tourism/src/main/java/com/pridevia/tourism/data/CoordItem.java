/*
 * BaseItem that returns its ListRequest as the value; the field is public and can be reassigned.
 */
package com.pridevia.tourism.data;

public class CoordItem extends BaseItem {
	public ListRequest request;

	public CoordItem(ListRequest request) {
		this.request = request;
	}

	@Override
	public BaseValue getValue() {
		return request;
	}
}
