/*
 * Wraps one Marker for ElementWrapper; getElement returns the public field's current value.
 */
package com.pridevia.lifestyle.holders;

public class MarkerWrapper extends ElementWrapper {
    public Marker marker;

    /**
     * Constructor
     *
     * @param marker
     */
    public MarkerWrapper(Marker marker) {
        this.marker = marker;
    }

    @Override
    public Element2 getElement() {
        return marker;
    }
}
