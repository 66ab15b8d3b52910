/*
 * Parcelable base for values that carry an integer id through setId and getId.
 */
package com.pridevia.tourism.data;

import android.os.Parcelable;

public abstract class BaseValue implements Parcelable {

	public abstract void setId(int id);

	public abstract int getId();

}
