/*
 * Holds a category list that the constructor sets once and getCategories reads back; the private
 * field has no setter.
 */
package com.pridevia.tourism.data;

import com.pridevia.tourism.models.CategoryList;

public class CategoryHolder {
	private CategoryList categories;

	public CategoryHolder(CategoryList categories) {
		this.categories = categories;
	}

	public CategoryList getCategories() {
		return categories;
	}
}
