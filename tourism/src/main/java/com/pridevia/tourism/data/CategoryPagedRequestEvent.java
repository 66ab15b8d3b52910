/*
 * Carries a service, category, page and list type as a request that can cross a Parcel. The Parcel
 * constructor and writeToParcel must keep one field order: service, category, page, listType.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of a news category in one order (list type 1 newest, 2 most visited, 3 most
 * commented). Its id is the page.
 */
public class CategoryPagedRequestEvent extends BaseValue implements Parcelable {
	public static final Parcelable.Creator<CategoryPagedRequestEvent> CREATOR = new ValueCreator();

	private String service;
	private String category;
	private int page;
	private int listType;

	public CategoryPagedRequestEvent(String service, String category, int page, int listType) {
		this.service = service;
		this.category = category;
		this.page = page;
		this.listType = listType;
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them. If either side is
	 * reordered, every later value shifts; for example, page would receive the listType int.
	 */
	protected CategoryPagedRequestEvent(Parcel in) {
		service = in.readString();
		category = in.readString();
		page = in.readInt();
		listType = in.readInt();
	}

	@Override
	public int getId() {
		return page;
	}

	/**
	 * Rewriting the id moves the request to another page. getId, getPage and the written parcel
	 * all see the new value, while service, category and listType stay as constructed.
	 */
	@Override
	public void setId(int id) {
		page = id;
	}

	public int getPage() {
		return page;
	}

	public String getService() {
		return service;
	}

	public String getCategory() {
		return category;
	}

	public int getListType() {
		return listType;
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
		dest.writeInt(listType);
	}
}
