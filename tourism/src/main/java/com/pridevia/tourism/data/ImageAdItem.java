/*
 * Pairs an ad list with an image and returns each through getAd and getItem exactly as stored.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.AdList;

public class ImageAdItem extends AdItemWrapper {

	public AdList ad;
	public Image image;

	public ImageAdItem(AdList ad, Image image) {
		this.ad = ad;
		this.image = image;
	}

	@Override
	public AdList getAd() {
		return ad;
	}

	@Override
	public BaseParcelItem getItem() {
		return image;
	}

}
