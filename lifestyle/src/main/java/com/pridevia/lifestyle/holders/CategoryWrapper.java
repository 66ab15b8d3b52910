/*
 * Wraps one Category for ItemWrapper; getItem returns the public field's current value as an Item.
 */
package com.pridevia.lifestyle.holders;

public class CategoryWrapper extends ItemWrapper {
    public Category category;

    /**
     * Constructor
     *
     * @param category
     */
    public CategoryWrapper(Category category) {
        this.category = category;
    }

    @Override
    public Item getItem() {
        return category;
    }
}
