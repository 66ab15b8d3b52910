/*
 * Pairs a Caption with a RecipeListModel tag; the constructor takes the caption first, and both
 * fields stay publicly writable.
 */
package co.pridevia.cooking.wrapper;

import co.pridevia.cooking.models.RecipeListModel;

public class TaggedCaption {
	public RecipeListModel tag;
	public Caption caption;

	public TaggedCaption(Caption caption, RecipeListModel tag) {
		this.tag = tag;
		this.caption = caption;
	}

	public RecipeListModel getTag() {
		return tag;
	}

	public Caption getCaption() {
		return caption;
	}
}
