/*
 * Refers to one Place and returns it from getItem typed as Item.
 */
package com.pridevia.lifestyle.holders;

public class PlaceRef extends ItemRef{
    public Place place;

    /**
     * Constructor
     *
     * @param place
     */
    public PlaceRef(Place place) {
        this.place = place;
    }

    @Override
    public Item getItem() {
        return place;
    }

}
