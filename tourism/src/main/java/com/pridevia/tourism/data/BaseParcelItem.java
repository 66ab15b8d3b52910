/*
 * Parcelable base with an abstract integer id; getName returns "0" unless a subclass overrides it.
 */
package com.pridevia.tourism.data;

import android.os.Parcelable;

public abstract class BaseParcelItem implements Parcelable {

	public String getName() {
		return "0";
	}

	public abstract void setId(int id);

	public abstract int getId();

}
