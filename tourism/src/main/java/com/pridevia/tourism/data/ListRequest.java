/*
 * Bundles a keyword, service, category, page and sort type into a parcelable request. getId and
 * setId read and write the page, and the Parcel constructor and writeToParcel must agree on the
 * field order.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of the news search for a keyword in a service and category. Its id is the
 * page.
 */
public class ListRequest extends BaseValue implements Parcelable {
	public static final Parcelable.Creator<ListRequest> CREATOR = new CoordCreator();

	private String keyword;
	private String service;
	private String category;
	private int page;
	private int sortType;

	public ListRequest(String keyword, String service, String category, int page, int sortType) {
		this.keyword = keyword;
		this.service = service;
		this.category = category;
		this.page = page;
		this.sortType = sortType;
	}

	/**
	 * Reads three strings and then two ints in the same order writeToParcel writes them. A swap
	 * among the strings would go unnoticed at runtime and silently mix up keyword, service and
	 * category.
	 */
	protected ListRequest(Parcel in) {
		keyword = in.readString();
		service = in.readString();
		category = in.readString();
		page = in.readInt();
		sortType = in.readInt();
	}

	@Override
	public int getId() {
		return page;
	}

	@Override
	public void setId(int id) {
		page = id;
	}

	public int getPage() {
		return page;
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
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes five values: keyword, service, category, page, sortType. The flags argument is not
	 * read here.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(keyword);
		dest.writeString(service);
		dest.writeString(category);
		dest.writeInt(page);
		dest.writeInt(sortType);
	}
}
