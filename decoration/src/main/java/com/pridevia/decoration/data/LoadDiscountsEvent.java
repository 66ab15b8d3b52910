/*
 * Parcelable discount page request; rank maps to page, so setRank moves the same request to
 * another page, and getLabel gives the category that a Zone request is labelled by.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;

/**
 * Request for a page of a category's discounted ads; sort mode 1 asks for the highest discount
 * first, 0 for the newest.
 */
public class LoadDiscountsEvent extends Zone {
    public String category;
    public int page;
    public int sortMode;

    public LoadDiscountsEvent(String category, int page, int sortMode) {
        this.category = category;
        this.page = page;
        this.sortMode = sortMode;
    }

    /**
     * Used by CREATOR below; fields come back in the order writeToParcel wrote them: category,
     * page, sortMode.
     */
    LoadDiscountsEvent(Parcel in) {
        category = in.readString();
        page = in.readInt();
        sortMode = in.readInt();
    }

    @Override
    public String getLabel() {
        return category;
    }

    public int getSortMode() {
        return sortMode;
    }

    @Override
    public int getRank() {
        return page;
    }

    @Override
    public void setRank(int rank) {
        page = rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeInt(page);
        dest.writeInt(sortMode);
    }

    /**
     * Rebuilds instances through the Parcel constructor, and newArray gives an array of nulls of
     * the requested size.
     */
    public static final Creator<LoadDiscountsEvent> CREATOR = new Creator<LoadDiscountsEvent>() {
        @Override
        public LoadDiscountsEvent createFromParcel(Parcel in) {
            return new LoadDiscountsEvent(in);
        }

        @Override
        public LoadDiscountsEvent[] newArray(int size) {
            return new LoadDiscountsEvent[size];
        }
    };
}
