/*
 * Wraps one CategoryEvent and hands it out typed as Element2; getElement returns whatever the
 * public field holds at the time of the call.
 */
package com.pridevia.lifestyle.holders;

public class CategoryEventWrapper extends ElementWrapper{
    public CategoryEvent event;

    /**
     * Constructor
     *
     * @param event
     */
    public CategoryEventWrapper(CategoryEvent event) {
        this.event = event;
    }

    @Override
    public Element2 getElement() {
        return event;
    }
}
