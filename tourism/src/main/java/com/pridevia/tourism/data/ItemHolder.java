/*
 * Holds one parcelable item in a public field that getItem also returns.
 */
package com.pridevia.tourism.data;

public class ItemHolder {
	public BaseParcelItem item;

	public ItemHolder(BaseParcelItem item) {
		this.item = item;
	}

	public BaseParcelItem getItem() {
		return item;
	}
}
