/*
 * Parcelable image record holding a full url, a thumbnail url, a caption and an id; only the id
 * can change after construction, because the other fields are final.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Image extends BaseParcelItem {

	public static final Parcelable.Creator<Image> CREATOR = new ImageCreator();
	private final String url;
	private final String thumbUrl;
	private final String caption;
	private int id;

	/**
	 * Arguments run url, thumbUrl, caption, id, while the parcel order puts the id first.
	 */
	public Image(String url, String thumbUrl,
	             String caption, int id) {
		this.id = id;
		this.url = url;
		this.thumbUrl = thumbUrl;
		this.caption = caption;
	}

	/**
	 * Reads id, url, thumbUrl and caption in the order writeToParcel writes them; any mismatch
	 * shifts every later field into the wrong slot.
	 */
	public Image(Parcel in) {
		id = in.readInt();
		url = in.readString();
		thumbUrl = in.readString();
		caption = in.readString();
	}

	public String getUrl() {
		return url;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public String getCaption() {
		return caption;
	}

	@Override
	public String getName() {
		return "";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(url);
		dest.writeString(thumbUrl);
		dest.writeString(caption);
	}
}
