/*
 * Holds a category id, page and sort mode as a parcelable request. The BaseParcelItem id and name
 * slots map to the page and the category id, and the anonymous CREATOR rebuilds instances through
 * the Parcel constructor.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Asks for one page of the discount ads of a category, newest (sort mode 0) or biggest discount
 * first (1). Its id is the page.
 */
public class FeaturedAdsRequestEvent extends BaseParcelItem {
	public static final Parcelable.Creator<FeaturedAdsRequestEvent> CREATOR = new Parcelable.Creator<FeaturedAdsRequestEvent>() {
		@Override
		public FeaturedAdsRequestEvent createFromParcel(Parcel source) {
			return new FeaturedAdsRequestEvent(source);
		}

		@Override
		public FeaturedAdsRequestEvent[] newArray(int size) {
			return new FeaturedAdsRequestEvent[size];
		}
	};

	private String categoryId;
	private int page;
	private int sortMode;

	public FeaturedAdsRequestEvent(String categoryId, int page, int sortMode) {
		this.categoryId = categoryId;
		this.page = page;
		this.sortMode = sortMode;
	}

	/**
	 * Reads the category id, page and sort mode in the order writeToParcel writes them, so both
	 * sides must change together.
	 */
	protected FeaturedAdsRequestEvent(Parcel in) {
		categoryId = in.readString();
		page = in.readInt();
		sortMode = in.readInt();
	}

	@Override
	public int getId() {
		return page;
	}

	/**
	 * Setting the id switches pages while the category and sort mode stay fixed.
	 */
	@Override
	public void setId(int id) {
		page = id;
	}

	/**
	 * The name slot returns the category id, so code that calls getName on a BaseParcelItem gets
	 * the category.
	 */
	@Override
	public String getName() {
		return categoryId;
	}

	public int getSortMode() {
		return sortMode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(categoryId);
		dest.writeInt(page);
		dest.writeInt(sortMode);
	}
}
