package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Raw Creator for SubCategory2. createFromParcel and newArray return Object and delegate to the
 * typed helpers below.
 */
final class ParcelCreator implements Parcelable.Creator {
    /**
     * Create parcel.
     *
     * @param in parcel.
     *
     * @return parcel.
     */
    @Override
    public Object createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    /**
     * Create parcel array.
     *
     * @param size size of array.
     *
     * @return array.
     */
    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    /**
     * Create parcel of sub category.
     *
     * @param in parcel.
     *
     * @return parcel.
     */
    public SubCategory2 fromParcel(Parcel in) {
        // The SubCategory2 Parcel constructor must read fields in the same order its writeToParcel
        // writes them.
        return new SubCategory2(in);
    }

    /**
     * Create parcel array of sub category.
     *
     * @param size array size.
     *
     * @return Array of sub category.
     */
    public SubCategory2[] createArray(int size) {
        return new SubCategory2[size];
    }
}
