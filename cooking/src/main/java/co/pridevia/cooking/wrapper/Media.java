/*
 * Carries a keyword search's text, service, category, page and sort, and lets Android parcel it.
 * writeToParcel writes id, keyword, service, category and sort, and the Parcel constructor reads
 * them back in that same order.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Search request: keyword within a service and category. id holds the page. No equals, so a reply
 * matches only the very request it answers.
 */
public class Media extends Entity {
	public int id;
	private String keyword;
	private String service;
	private String category;
	private int sort;

	/**
	 * The page argument is stored in id, which is the value getId and setId use.
	 */
	public Media(String keyword, String service, String category, int page, int sort) {
		this.keyword = keyword;
		this.service = service;
		this.category = category;
		this.id = page;
		this.sort = sort;
	}

	/**
	 * Must read in writeToParcel's order (int, three Strings, int); reading the three Strings in a
	 * different order would swap keyword, service and category without any error.
	 */
	Media(Parcel in) {
		id = in.readInt();
		keyword = in.readString();
		service = in.readString();
		category = in.readString();
		sort = in.readInt();
	}

	@Override
	public int getId() {
		return id;
	}

	/**
	 * Rewriting the id moves the request to another page of the same search.
	 */
	@Override
	public void setId(int id) {
		this.id = id;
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

	public int getSort() {
		return sort;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(keyword);
		dest.writeString(service);
		dest.writeString(category);
		dest.writeInt(sort);
	}

	public static final Parcelable.Creator<Media> CREATOR = new MediaCreator();
}
