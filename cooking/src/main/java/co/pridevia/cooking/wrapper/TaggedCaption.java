package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.KitchenItemBanner;

/**
 * Constructor takes caption first and tag second, the reverse of field declaration order.
 */
public class TaggedCaption {
	public KitchenItemBanner tag;
	public Caption caption;

	public TaggedCaption(Caption caption, KitchenItemBanner tag) {
		this.tag = tag;
		this.caption = caption;
	}

	public KitchenItemBanner getTag() {
		return tag;
	}

	public Caption getCaption() {
		return caption;
	}
}
