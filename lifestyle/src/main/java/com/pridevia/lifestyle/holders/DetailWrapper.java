/*
 * Wraps one Detail for ItemWrapper; getItem returns the public field's current value.
 */
package com.pridevia.lifestyle.holders;

public class DetailWrapper extends ItemWrapper {
    public Detail detail;

    /**
     * Constructor
     *
     * @param detail
     */
    public DetailWrapper(Detail detail) {
        this.detail = detail;
    }

    @Override
    public Item getItem() {
        return detail;
    }
}
