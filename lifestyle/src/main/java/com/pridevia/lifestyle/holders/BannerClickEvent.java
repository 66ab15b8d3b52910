/*
 * Carries one Item; the public field and getItem return the same reference.
 */
package com.pridevia.lifestyle.holders;

public class BannerClickEvent {
    public Item item;


    public BannerClickEvent(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
