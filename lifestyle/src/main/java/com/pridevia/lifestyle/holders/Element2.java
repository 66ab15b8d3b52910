/*
 * Base for parcelable elements whose rank subclasses must let callers read and reassign.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcelable;

public abstract class Element2 implements Parcelable {

    public abstract int getRank();

    public abstract void setRank(int rank);
}
