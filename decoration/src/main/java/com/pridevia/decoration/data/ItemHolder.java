/*
 * Wraps one NewsListResponse fixed at construction and exposes it through a getter only.
 */
package com.pridevia.decoration.data;

import com.pridevia.decoration.models.NewsListResponse;

public class ItemHolder {

    public ItemHolder(NewsListResponse item) {
        this.item = item;
    }

    private NewsListResponse item;

    public NewsListResponse getItem() {
        return item;
    }
}
