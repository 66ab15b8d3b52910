package com.pridevia.tourism.data;

/**
 * Returns the held ListRequest as its BaseValue; it may be null.
 */
public class CoordRef extends BaseRef {

	public ListRequest request;

	public CoordRef(ListRequest request) {
		this.request = request;
	}

	@Override
	public BaseValue getValue() {
		return request;
	}

}
