/*
 * BaseRef that returns its CategoryPagedRequestEvent as the referenced value.
 */
package com.pridevia.tourism.data;

public class ValueRef extends BaseRef {

	public CategoryPagedRequestEvent request;

	public ValueRef(CategoryPagedRequestEvent request) {
		this.request = request;
	}

	@Override
	public BaseValue getValue() {
		return request;
	}

}
