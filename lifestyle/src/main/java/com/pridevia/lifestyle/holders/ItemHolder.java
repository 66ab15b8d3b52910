/*
 * Wraps one ItemDetails in a public field assigned by the constructor.
 */
package com.pridevia.lifestyle.holders;

public class ItemHolder {

    public ItemDetails details;


    public ItemHolder(ItemDetails details) {
        this.details = details;
    }

}
