/*
 * BaseItem whose value is the CategoryPagedRequestEvent it was built with.
 */
package com.pridevia.tourism.data;

public class ValueItem extends BaseItem {
	public CategoryPagedRequestEvent request;

	public ValueItem(CategoryPagedRequestEvent request) {
		this.request = request;
	}

	@Override
	public BaseValue getValue() {
		return request;
	}
}
