/*
 * Abstract holder that exposes one parcelable item through getItem; subclasses wrap a concrete
 * model.
 */
package com.pridevia.tourism.data;

public abstract class BaseItemWrapper {
	public abstract BaseParcelItem getItem();
}
