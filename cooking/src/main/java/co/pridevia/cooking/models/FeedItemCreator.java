package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements the raw Creator interface, so the interface methods return Object. They delegate to
 * the typed helpers below, which callers can use without a cast.
 */
final class FeedItemCreator implements Parcelable.Creator {
    /**
     * Create feed item.
     *
     * @param in parcel.
     *
     * @return feed item.
     */
    @Override
    public Object createFromParcel(Parcel in) {
        return fromParcel(in);
    }

    /**
     * Create feed item array.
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
     * Create feed item.
     *
     * @param in parcel.
     *
     * @return feed item.
     */
    public News2 fromParcel(Parcel in) {
        // Relies on the News2(Parcel) constructor reading fields in the same order writeToParcel
        // wrote them.
        return new News2(in);
    }

    /**
     * Create feed item array.
     *
     * @param size array size.
     *
     * @return feed item array.
     */
    public News2[] createArray(int size) {
        return new News2[size];
    }
}
