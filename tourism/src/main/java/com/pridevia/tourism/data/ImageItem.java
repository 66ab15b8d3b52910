/*
 * Wraps an Image so that it can be handled as a BaseItemWrapper item.
 */
package com.pridevia.tourism.data;

public class ImageItem extends BaseItemWrapper {
	public Image image;

	public ImageItem(Image image) {
		this.image = image;
	}

	@Override
	public BaseParcelItem getItem() {
		return image;
	}
}
