/*
 * Holds any BaseValue, readable directly or through getValue.
 */
package com.pridevia.tourism.data;

public class ValueHolder {
	public BaseValue value;

	public ValueHolder(BaseValue value) {
		this.value = value;
	}

	public BaseValue getValue() {
		return value;
	}
}
