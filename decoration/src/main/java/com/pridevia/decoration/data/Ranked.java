package com.pridevia.decoration.data;

import android.os.Parcelable;

/**
 * ************************************************************************
 * ********************************************** Ranked.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will provide basic rank support for classes
 *
 * @see Segment
 * @see AdLoadSource
 * @see PendingRequest
 *
 */

public abstract class Ranked implements Parcelable {

    /**
     * Every Ranked is Parcelable, so concrete subclasses must implement writeToParcel and
     * describeContents.
     */
    public abstract int getRank();

    /**
     * Rank is mutable after construction.
     */
    public abstract void setRank(int rank);

}
