/*
 * Builds plain share text for an ad: the listing title alone, or, with an item, the title followed
 * by the item's details and an ad link.
 */
package com.pridevia.lifestyle.util;

import com.pridevia.lifestyle.models.Listing;
import com.pridevia.lifestyle.models.ListingItem;

public class AdShareText {
    public static String build(ListingItem item, Listing l) {
        String out = l.title;
        // Null phone, mobile and address fields are left out along with their newline; item.id
        // must be non-null.
        if(item != null) {
            out += "\n========================\n"
                    + item.description + "\n"
                    + "----\n"
                    + (item.phone != null ? item.phone + "\n": "")
                    + (item.mobile != null ? item.mobile + "\n": "")
                    + (item.address != null ? item.address + "\n": "")
                    + "\n"
                    + "http://www.listings.example/ad/" + item.id.trim();
        }
        return out;
    }
}
