package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request for one page of a service's category list. id holds the page; sort is 1 newest,
 * 2 most commented, 3 most visited. No equals, so a reply matches only the very request it answers.
 */
public class Image extends Entity {
	public int id;
	private String service;
	private String category;
	private int sort;

	public Image(String service, String category, int page, int sort) {
		this.service = service;
		this.category = category;
		this.id = page;
		this.sort = sort;
	}

	Image(Parcel in) {
		id = in.readInt();
		service = in.readString();
		category = in.readString();
		sort = in.readInt();
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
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
		dest.writeString(service);
		dest.writeString(category);
		dest.writeInt(sort);
	}

	public static final Parcelable.Creator<Image> CREATOR = new ImageCreator();
}
