/*
 * Holds one CategoryEvent and returns it through ElementRef's getElement, typed as Element2.
 */
package com.pridevia.lifestyle.holders;

public class CategoryRequestEvent extends ElementRef {

    public CategoryEvent event;

    /**
     * Constructor
     *
     * @param event
     */
    public CategoryRequestEvent(CategoryEvent event) {
        this.event = event;
    }

    @Override
    public Element2 getElement() {
        return event;
    }
}
