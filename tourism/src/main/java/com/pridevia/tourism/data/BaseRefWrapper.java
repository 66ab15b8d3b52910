/*
 * Abstract reference to a parcelable item; each concrete ref returns the model it holds.
 */
package com.pridevia.tourism.data;

public abstract class BaseRefWrapper {
	public abstract BaseParcelItem getItem();
}
