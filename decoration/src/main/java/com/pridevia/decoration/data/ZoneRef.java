/*
 * OptionRef holding one Zone; getOption returns it as an Option, which requires Zone to extend
 * Option, and the public zone field keeps the typed reference.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * **************************************************** ZoneRef.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will reference a zone object
 *
 * @see Zone
 */

public class ZoneRef extends OptionRef{
    public Zone zone;

    public ZoneRef(Zone zone) {
        this.zone = zone;
    }

    @Override
    public Option getOption() {
        return zone;
    }
}
