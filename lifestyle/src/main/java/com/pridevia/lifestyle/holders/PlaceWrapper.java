/*
 * Wraps one Place for ItemWrapper; getItem returns the public field's current value.
 */
package com.pridevia.lifestyle.holders;

public class PlaceWrapper extends ItemWrapper {
    public Place place;

    /**
     * Constructor
     *
     * @param place
     */
    public PlaceWrapper(Place place) {
        this.place = place;
    }

    @Override
    public Item getItem() {
        return place;
    }
}
