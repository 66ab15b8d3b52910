package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.ListingList;

/**
 * A pair containing {@link Category} and {@link ListingList}
 */

public class CategoryPair extends ItemPair {
    /**
     * Both fields are public and reassignable; getModel and getItem return whatever they currently
     * hold.
     */
    public Category category;
    public ListingList model;

    /**
     * Constructor
     *
     * @param model
     * @param category
     */
    public CategoryPair(ListingList model, Category category) {
        this.model = model;
        this.category = category;
    }

    @Override
    public ListingList getModel() {
        return model;
    }

    @Override
    public Item getItem() {
        return category;
    }

}
