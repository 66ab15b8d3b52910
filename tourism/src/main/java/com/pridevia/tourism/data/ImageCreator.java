/*
 * CREATOR for Image: createFromParcel rebuilds through the Parcel constructor, and newArray
 * returns a null-filled Image array of the requested size.
 */
package com.pridevia.tourism.data;

import android.os.Parcel;
import android.os.Parcelable;

final class ImageCreator implements Parcelable.Creator<Image> {
	public Image createImage(Parcel in) {
		return new Image(in);
	}

	public Image[] newImageArray(int size) {
		return new Image[size];
	}

	@Override
	public Image createFromParcel(Parcel source) {
		return createImage(source);
	}

	@Override
	public Image[] newArray(int size) {
		return newImageArray(size);
	}
}
