/*
 * Option reference to one Place, set by the constructor; getOption returns the same object, so
 * rank changes made through it show on the original Place.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** PlaceRef.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will reference a place object
 *
 * @see Place
 */

public class PlaceRef extends OptionRef{
    public Place place;

    public PlaceRef(Place place) {
        this.place = place;
    }

    @Override
    public Option getOption() {
        return place;
    }
}
