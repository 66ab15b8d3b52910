/*
 * Refers to one Tag and returns it from getItem as Item.
 */
package com.pridevia.lifestyle.holders;

public class TagRef extends ItemRef {
    public Tag tag;

    /**
     * Constructor
     *
     * @param tag
     */
    public TagRef(Tag tag) {
        this.tag = tag;
    }

    @Override
    public Item getItem() {
        return tag;
    }

}
