/*
 * An article search request, extending Element2, whose five values round-trip through a Parcel.
 * The two ints, rank and sort, come first, then the three strings: keyword, service and category.
 * The Parcel constructor reads them back in the same order that writeToParcel writes them.
 * Creation from a parcel is delegated to CategoryRequestCreator.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;

/**
 * Article search request: keyword within a service and category, page (the rank) and sort.
 */
public class CategoryRequest extends Element2 {
    private String keyword;
    private String service;
    private String category;
    public int rank;
    private int sort;

    /**
     * page is stored in rank, the field behind getRank and setRank.
     */
    public CategoryRequest(String keyword, String service, String category, int page, int sort) {
        this.keyword = keyword;
        this.service = service;
        this.category = category;
        this.rank = page;
        this.sort = sort;
    }

    public CategoryRequest(Parcel in) {
        this.rank = in.readInt();
        this.sort = in.readInt();
        this.keyword = in.readString();
        this.service = in.readString();
        this.category = in.readString();
    }

    public static final Creator<CategoryRequest> CREATOR = new CategoryRequestCreator();

    public String getKeyword() {
        return keyword;
    }

    public String getService() {
        return service;
    }

    public String getCategory() {
        return category;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeInt(sort);
        dest.writeString(keyword);
        dest.writeString(service);
        dest.writeString(category);
    }
}
