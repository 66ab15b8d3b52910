/*
 * Builds the plain-text body used to share a listing: the title alone, or, when a detail model is
 * given, the title followed by its description, contact lines and web link.
 */
package co.pridevia.cooking.util;

import co.pridevia.cooking.models.ListingItem;
import co.pridevia.cooking.models.ParcelableItem;

public class AdShareBuilder {
    public static String buildShareText(ListingItem model, ParcelableItem listing) {
        String share = listing.title;
        if (model != null) {
            share += "\n========================\n" + model.description + "\n----\n";
            // Each contact field is skipped when null, so an absent number leaves no blank line.
            share += model.phone != null ? model.phone + "\n" : "";
            share += model.mobile != null ? model.mobile + "\n" : "";
            share += model.address != null ? model.address + "\n" : "";
            share += "\n" + "http://www.listings.example/ad/" + model.id.trim();
        }
        return share;
    }
}
