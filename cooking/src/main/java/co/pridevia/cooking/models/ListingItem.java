/*
 * Simple XML model of an item element with optional text fields, each null when absent, plus
 * getDiscountColor, which maps the discount to a hex color by percentage band. The root is not
 * marked non-strict, so Simple's default strict mode makes any unknown child element fail the
 * parse.
 */
package co.pridevia.cooking.models;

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

    @Element(name = "discount", required = false)
    public String discount;

    /**
     * Kept as text; BannerAdCallback turns it into a boolean with Boolean.parseBoolean.
     */
    @Element(name = "featuredincategory", required = false)
    public String featuredInCategory;

    /**
     * Same bands and colors as ParcelableItem.getDiscountColor; keep the two tables in step.
     * A null or non-numeric discount gets "#276aae".
     */
    public String getDiscountColor() {
        int percent;
        try {
            // Integer.parseInt throws NumberFormatException for null, for text with surrounding
            // spaces such as " 45", and for letters alike, so all of these return the fallback.
            percent = Integer.parseInt(this.discount);
        } catch (NumberFormatException e) {
            return "#276aae";
        }
        String color;
        // For example, "45" gives "#673ab7", "100" gives "#F44336", and "-5" passes every test and
        // lands in the last branch.
        if (percent >= 0 && percent < 20) color = "#13b878";
        else if (percent >= 20 && percent < 40) color = "#276aae";
        else if (percent >= 40 && percent < 60) color = "#673ab7";
        else if (percent >= 60 && percent < 80) color = "#e91e63";
        else if (percent >= 80) color = "#F44336";
        else color = "#276aae";
        return color;
    }

}
