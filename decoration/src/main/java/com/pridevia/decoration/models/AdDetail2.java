/*
 * Holds one item's detail parsed from an XML item element by the Simple XML framework, keeping
 * every value as text, and maps the discount text to a display colour.
 */
package com.pridevia.decoration.models;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Strict root: an unknown child element makes parsing fail. Listed elements may be absent and then
 * stay null.
 */
@Root(name = "item")
public class AdDetail2 {

    @Element(name = "id", required = false)
    public String id;

    @Element(name = "title", required = false)
    public String title;

    @Element(name = "phone", required = false)
    public String phone;

    /**
     * Bound to the singular mobile element, whereas Ad2 reads mobiles.
     */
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

    /**
     * Kept as raw text; unlike Ad2's featured, nothing here turns it into a boolean.
     */
    @Element(name = "featuredincategory", required = false)
    public String featuredInCategory;

    @Element(name = "discount", required = false)
    public String discount;

    /**
     * Same bands as Ad2.getDiscountColor; a null or non-numeric discount gives "#276aae".
     */
    public String getDiscountColor() {
        int d;
        try {
            // Text with spaces or a decimal point, such as "45.5", also fails here and takes the
            // fallback.
            d = Integer.parseInt(discount);
        } catch (NumberFormatException e) {
            return "#276aae";
        }
        // Bands are half-open: 19 gives "#13b878" but 20 gives "#276aae".
        if (d >= 0 && d < 20) return "#13b878";
        if (d >= 20 && d < 40) return "#276aae";
        if (d >= 40 && d < 60) return "#673ab7";
        if (d >= 60 && d < 80) return "#e91e63";
        if (d >= 80) return "#F44336";
        // Only negative numbers get this far; "-5" gives "#276aae".
        return "#276aae";
    }

}
