/*
 * Pairs a ParcelableItem, fixed at construction, with a ListingItem that stays null until
 * setListing is called.
 */
package co.pridevia.cooking.models;

public class ListingHolder {

    private ParcelableItem parsedItem;

    private ListingItem listing;

    public ListingHolder(ParcelableItem parsedItem) {
        this.parsedItem = parsedItem;
    }

    public ParcelableItem getItem() {
        return this.parsedItem;
    }

    public ListingItem getListing() {
        return this.listing;
    }

    public void setListing(ListingItem listing) {
        this.listing = listing;
    }

}
