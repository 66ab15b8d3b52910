/*
 * A Parcelable page request, extending Item, that holds a name, a page rank and a sort.
 * writeToParcel writes rank, then sort, then name, and the Parcel constructor reads them back in
 * that same order. The two must change together, or values land in the wrong fields. rank is
 * public and also set through setRank, so one request can be pointed at another page.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;

/**
 * Request for one page of a category's discounted ads: category (the name), page (the rank) and
 * sort (0 newest, 1 most discount).
 */
public class Category extends Item {
    private String name;
    public int rank;
    private int sort;

    /**
     * The page argument is stored as rank; there is no separate page field.
     */
    public Category(String name, int page, int sort) {
        this.name = name;
        this.rank = page;
        this.sort = sort;
    }

    public Category(Parcel in) {
        // Must mirror writeToParcel exactly: two ints first, then the string.
        this.rank = in.readInt();
        this.sort = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public int getSort() {
        return sort;
    }

    @Override
    public int getRank() {
        return rank;
    }

    @Override
    public void setRank(int rank) {
        this.rank = rank;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeInt(sort);
        dest.writeString(name);
    }
}
