/*
 * A Parcelable article-page request, extending Element2, that holds a service, a category, a page
 * rank and a sort. The Parcel constructor reads rank, sort, service and category in exactly the
 * order writeToParcel writes them. Reordering only one side would swap service and category, or
 * rank and sort. Creation from a parcel goes through CategoryEventCreator.
 */
package com.pridevia.lifestyle.holders;

import android.os.Parcel;

/**
 * Request for one page of a category's articles: service, category, page (the rank) and sort
 * (1 newest, 2 most commented, 3 most visited).
 */
public class CategoryEvent extends Element2 {
    private String service;
    private String category;
    public int rank;
    private int sort;

    /**
     * page is kept in rank, which getRank and setRank share.
     */
    public CategoryEvent(String service, String category, int page, int sort) {
        this.service = service;
        this.category = category;
        this.rank = page;
        this.sort = sort;
    }

    public CategoryEvent(Parcel in) {
        this.rank = in.readInt();
        this.sort = in.readInt();
        this.service = in.readString();
        this.category = in.readString();
    }

    public static final Creator<CategoryEvent> CREATOR = new CategoryEventCreator();

    /**
     * The label is the service, the first constructor argument.
     */
    public String getLabel() {
        return service;
    }

    /** The category of the request. */
    public String getPage() {
        return category;
    }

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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rank);
        dest.writeInt(sort);
        dest.writeString(service);
        dest.writeString(category);
    }
}
