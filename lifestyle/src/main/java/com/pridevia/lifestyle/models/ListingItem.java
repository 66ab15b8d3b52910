/*
 * Holds a listing returned by the single-listing request, carried inside ListingResponse. No field
 * has a default, so any element that is absent leaves its field null. BannerCallback copies it
 * into a Listing, mapping mobile to mobiles and the featuredincategory text to the boolean
 * featured; description has no counterpart there.
 */
package com.pridevia.lifestyle.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item")
public class ListingItem {

    @Element(name = "id", required = false)
    public String id;

    @Element(name = "title", required = false)
    public String title;

    @Element(name = "phone", required = false)
    public String phone;

    @Element(name = "mobile", required = false)
    public String mobile;

    @Element(name = "address", required = false)
    public String address;

    @Element(name = "website", required = false)
    public String website;

    @Element(name = "image", required = false)
    public String image;

    @Element(name = "description", required = false)
    public String description;

    @Element(name = "featuredincategory", required = false)
    public String featuredInCategory;

    @Element(name = "discount", required = false)
    public String discount;

    /**
     * Same 20-wide bands as Listing.discountColor. A null or non-numeric discount, like a negative
     * value, gets the initial color.
     */
    public String discountColor() {
        int discValue;
        try {
            // A null discount also throws NumberFormatException, which is how the null case
            // reaches the fallback color.
            discValue = Integer.parseInt(discount);
        } catch (NumberFormatException e) {
            return "#276aae";
        }
        String color = "#276aae";
        if (discValue >= 0 && discValue < 20) {
            color = "#13b878";
        } else if (discValue >= 20 && discValue < 40) {
            // Same value as the fallback, so discounts of 20 to 39 look like negative, null or
            // unparsable ones.
            color = "#276aae";
        } else if (discValue >= 40 && discValue < 60) {
            color = "#673ab7";
        } else if (discValue >= 60 && discValue < 80) {
            color = "#e91e63";
        } else if (discValue >= 80) {
            color = "#F44336";
        }
        return color;
    }
}
