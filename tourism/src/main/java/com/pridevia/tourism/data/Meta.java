/*
 * Parcelable value holding a width, a height and a MIME type string, rebuilt from a Parcel through
 * CREATOR.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Meta extends BaseValue implements Parcelable {

	public static final Parcelable.Creator<Meta> CREATOR = new MetaCreator();

	public int width;
	public int height;
	public String mimeType;

	/**
	 * The constructor takes mimeType first, while the parcel holds width, height, then mimeType.
	 */
	public Meta(String mimeType, int width, int height) {
		this.width = width;
		this.height = height;
		this.mimeType = mimeType;
	}

	/**
	 * Must read width, height and mimeType in the same order writeToParcel writes them, or the
	 * values land in the wrong fields.
	 */
	protected Meta(Parcel in) {
		width = in.readInt();
		height = in.readInt();
		mimeType = in.readString();
	}

	@Override
	public int getId() {
		return width;
	}

	@Override
	public void setId(int id) {
		width = id;
	}

	public int getHeight() {
		return height;
	}

	public String getMimeType() {
		return mimeType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(width);
		dest.writeInt(height);
		dest.writeString(mimeType);
	}

}
