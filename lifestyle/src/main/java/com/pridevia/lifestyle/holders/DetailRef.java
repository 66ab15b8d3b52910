/*
 * Refers to one Detail and returns it from getItem typed as Item.
 */
package com.pridevia.lifestyle.holders;

public class DetailRef extends ItemRef {

    public Detail detail;

    /**
     * Constructor
     *
     * @param detail
     */
    public DetailRef(Detail detail) {
        this.detail = detail;
    }

    @Override
    public Item getItem() {
        return detail;
    }

}
