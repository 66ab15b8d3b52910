/*
 * Holds one Marker and returns it through ElementRef's getElement, typed as Element2.
 */
package com.pridevia.lifestyle.holders;

public class ServiceRequestEvent extends ElementRef {
    public Marker marker;

    /**
     * Constructor
     *
     * @param marker
     */
    public ServiceRequestEvent(Marker marker) {
        this.marker = marker;
    }

    @Override
    public Element2 getElement() {
        return marker;
    }
}
