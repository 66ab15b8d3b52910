/*
 * BaseRefWrapper whose getItem returns the wrapped Image.
 */
package com.pridevia.tourism.data;

public class ImageRef extends BaseRefWrapper {

	public Image image;

	public ImageRef(Image image) {
		this.image = image;
	}

	@Override
	public BaseParcelItem getItem() {
		return image;
	}

}
