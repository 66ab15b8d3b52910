/*
 * Item entry wrapping one Place; getOption returns the stored Place as an Option, so the
 * coordinates and address need a cast or the public place field.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** PlaceItem.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Place data wrapper
 *
 * @see Place
 */

public class PlaceItem extends Item{
    public Place place;

    public PlaceItem(Place place) {
        this.place = place;
    }


    @Override
    public Option getOption() {
        return place;
    }
}
