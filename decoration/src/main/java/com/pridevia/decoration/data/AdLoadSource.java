/*
 * Holds one page request and carries it between components as a Parcel; the rank that Ranked works
 * with is the page field, so setRank moves the request to another page.
 */
package com.pridevia.decoration.data;

import android.os.Parcel;

/**
 * Request for one page of a category's article list: service, category, page (the rank) and the
 * sort order (1 newest, 2 most visited, 3 most commented).
 */
public class AdLoadSource extends Ranked {
    public String service;
    public String category;
    public int page;
    public int sortOrder;

    public AdLoadSource(String service, String category, int page, int sortOrder) {
        this.service = service;
        this.category = category;
        this.page = page;
        this.sortOrder = sortOrder;
    }

    /**
     * Fields are read in the order writeToParcel writes them: service, category, page, sortOrder;
     * changing one order without the other mixes up the values.
     */
    public AdLoadSource(Parcel in) {
        service = in.readString();
        category = in.readString();
        page = in.readInt();
        sortOrder = in.readInt();
    }

    /**
     * The label is the service and the section is the category.
     */
    public String getLabel() {
        return service;
    }

    public String getSection() {
        return category;
    }

    public int getSortOrder() {
        return sortOrder;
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
        dest.writeString(service);
        dest.writeString(category);
        dest.writeInt(page);
        dest.writeInt(sortOrder);
    }

    public static final Creator<AdLoadSource> CREATOR = new TagCreator();
}
