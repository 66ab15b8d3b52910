package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.ListingList;

/**
 * A pair containing {@link Detail} and {@link ListingList}
 */

public class DetailEntry extends ItemPair {
    /**
     * Both fields are public and reassignable; the getters return their current values.
     */
    public Detail detail;
    public ListingList model;

    /**
     * Constructor
     *
     * @param model
     * @param detail
     */
    public DetailEntry(ListingList model, Detail detail) {
        this.model = model;
        this.detail = detail;
    }

    @Override
    public ListingList getModel() {
        return model;
    }

    @Override
    public Item getItem() {
        return detail;
    }

}
