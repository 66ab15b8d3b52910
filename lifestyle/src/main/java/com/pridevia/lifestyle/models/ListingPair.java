/*
 * Pairs a Listing, fixed at construction, with an optional ListingItem that stays null until
 * setItem is called.
 */
package com.pridevia.lifestyle.models;

public class ListingPair {

    private Listing listing;

    private ListingItem item;

    public ListingPair(Listing listing) {
        this.listing = listing;
    }

    public Listing getListing() {
        return listing;
    }

    public ListingItem getItem() {
        return item;
    }

    public void setItem(ListingItem item) {
        this.item = item;
    }
}
