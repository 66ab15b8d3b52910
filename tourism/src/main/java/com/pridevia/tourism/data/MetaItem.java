/*
 * BaseItem whose value is the wrapped Meta.
 */
package com.pridevia.tourism.data;

public class MetaItem extends BaseItem {
	public Meta meta;

	public MetaItem(Meta meta) {
		this.meta = meta;
	}

	@Override
	public BaseValue getValue() {
		return meta;
	}
}
