/*
 * Refers to one Category and exposes it as an Item; getItem returns the public field's current
 * value.
 */
package com.pridevia.lifestyle.holders;

public class CategoryRef extends ItemRef {
    public Category category;

    /**
     * Constructor
     *
     * @param category
     */
    public CategoryRef(Category category) {
        this.category = category;
    }

    @Override
    public Item getItem() {
        return category;
    }

}
