/*
 * Wraps one Option value in a public field that the getter also returns.
 */
package com.pridevia.decoration.models;

import com.pridevia.decoration.data.Option;

public class ItemHolder {

    public Option item;

    public ItemHolder(Option item) {
        this.item = item;
    }

    public Option getItem() {
        return item;
    }

}
