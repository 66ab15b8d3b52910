/*
 * Parcelable search request: keyword, service and category choose what to search, and page is
 * exposed as the rank through getRank and setRank, so setRank moves it to another page.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;

/**
 * Article search request: keyword within a service and category, page (the rank) and sort order.
 */
public class PendingRequest extends Ranked {
    public String keyword;
    public String service;
    public String category;
    public int page;
    /**
     * sortOrder is written to and read from the Parcel but has no getter in this class.
     */
    public int sortOrder;

    public PendingRequest(String keyword, String service, String category, int page, int sortOrder) {
        this.keyword = keyword;
        this.service = service;
        this.category = category;
        this.page = page;
        this.sortOrder = sortOrder;
    }

    /**
     * Reads the five fields in the same order writeToParcel writes them: keyword, service,
     * category, page, sortOrder; the two must change together.
     */
    public PendingRequest(Parcel in) {
        keyword = in.readString();
        service = in.readString();
        category = in.readString();
        page = in.readInt();
        sortOrder = in.readInt();
    }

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
        dest.writeString(keyword);
        dest.writeString(service);
        dest.writeString(category);
        dest.writeInt(page);
        dest.writeInt(sortOrder);
    }

    public static final Creator<PendingRequest> CREATOR = new DetailCreator();
}
