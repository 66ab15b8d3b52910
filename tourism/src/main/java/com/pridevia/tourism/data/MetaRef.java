/*
 * BaseRef whose getValue returns the wrapped Meta.
 */
package com.pridevia.tourism.data;

public class MetaRef extends BaseRef {

	public Meta meta;

	public MetaRef(Meta meta) {
		this.meta = meta;
	}

	@Override
	public BaseValue getValue() {
		return meta;
	}

}
