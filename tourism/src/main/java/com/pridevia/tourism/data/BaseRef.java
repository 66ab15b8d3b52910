/*
 * Abstract reference that resolves to a BaseValue through getValue.
 */
package com.pridevia.tourism.data;

public abstract class BaseRef {
	public abstract BaseValue getValue();
}
