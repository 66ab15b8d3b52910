/*
 * Parcelable base with a settable rank; getName returns "0" unless a subclass overrides it.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcelable;

public abstract class Item implements Parcelable {
    public abstract int getRank();

    public abstract void setRank(int rank);

    public String getName() {
        return "0";
    }

}
