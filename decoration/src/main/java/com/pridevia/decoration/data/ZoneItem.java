package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* ZoneItem.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Zone data to be wrapped in a model for presentation
 *
 * @see Zone
 */

public class ZoneItem extends Item{
    /**
     * The wrapped zone. getOption returns this same reference, so a null zone gives a null option.
     */
    public Zone zone;

    public ZoneItem(Zone zone) {
        this.zone = zone;
    }

    @Override
    public Option getOption() {
        return zone;
    }
}
