package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.ListingList;

/**
 * A pair containing {@link Place} and {@link ListingList}
 */

public class PlaceEntry extends ItemPair {
    /**
     * Both fields are public and reassignable; getModel and getItem return whatever they hold at
     * call time.
     */
    public Place place;
    public ListingList model;

    /**
     * Constructor
     *
     * @param model
     * @param place
     */
    public PlaceEntry(ListingList model, Place place) {
        this.model = model;
        this.place = place;
    }

    @Override
    public ListingList getModel() {
        return model;
    }

    @Override
    public Item getItem() {
        return place;
    }

}
