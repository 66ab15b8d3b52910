/*
 * Wraps a single Item, exposed both as a public field and through getWrapped.
 */
package com.pridevia.lifestyle.models;

import com.pridevia.lifestyle.holders.Item;

public class ItemHolder {
    public Item wrapped;

    public ItemHolder(Item item){
        wrapped = item;
    }

    public Item getWrapped() {
        return wrapped;
    }
}
