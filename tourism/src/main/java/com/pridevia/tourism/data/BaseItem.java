/*
 * Abstract source of a BaseValue; each subclass returns the value it wraps.
 */
package com.pridevia.tourism.data;

public abstract class BaseItem {
	public abstract BaseValue getValue();
}
