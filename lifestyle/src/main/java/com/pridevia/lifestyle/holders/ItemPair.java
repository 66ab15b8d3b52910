/*
 * Base that pairs a ListingList model with an Item, both supplied by subclasses.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.ListingList;

public abstract class ItemPair {
    public abstract ListingList getModel();

    public abstract Item getItem();
}
