/*
 * Wraps one Tag for ItemWrapper; getItem returns the public field's current value.
 */
package com.pridevia.lifestyle.holders;

public class TagWrapper extends ItemWrapper {
    public Tag tag;

    /**
     * Constructor
     *
     * @param tag
     */
    public TagWrapper(Tag tag) {
        this.tag = tag;
    }

    @Override
    public Item getItem() {
        return tag;
    }
}
