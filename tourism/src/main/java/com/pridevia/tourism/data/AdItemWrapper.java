/*
 * Pairs a parcelable item with an ad list; subclasses supply both.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.AdList;

public abstract class AdItemWrapper {
	public abstract BaseParcelItem getItem();

	public abstract AdList getAd();
}
