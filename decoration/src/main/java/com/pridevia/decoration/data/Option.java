package com.pridevia.decoration.data;

import android.os.Parcelable;

/**
 * ************************************************************************
 * ********************************************** Option.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will provide basic rank support for classes
 *
 * @see Note
 * @see Ticket
 * @see Place
 *
 */

public abstract class Option implements Parcelable {

    /**
     * The default label is the string "0". Place, Ticket and Note override it with their own
     * label, and Route with an empty string.
     */
    public String getLabel() {
        return "0";
    }

    public abstract int getRank();

    public abstract void setRank(int rank);

}
