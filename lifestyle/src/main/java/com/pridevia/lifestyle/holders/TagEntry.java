package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.ListingList;

/**
 * A pair containing {@link Tag} and {@link ListingList}
 */

public class TagEntry extends ItemPair {
    /**
     * Both fields are public and reassignable; the getters return their current values.
     */
    public Tag tag;
    public ListingList model;

    /**
     * Constructor
     *
     * @param model
     * @param tag
     */
    public TagEntry(ListingList model, Tag tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public ListingList getModel() {
        return model;
    }

    @Override
    public Item getItem() {
        return tag;
    }

}
