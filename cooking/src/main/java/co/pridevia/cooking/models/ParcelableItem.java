/*
 * Listing item that Simple XML reads from an item element and that Android passes between
 * components as a Parcelable. A parcel carries the ten fields as strings in one fixed order:
 * writeToParcel writes them, and the Parcel constructor, reached through CREATOR and
 * ParcelableItemCreator, reads them back, with featured travelling as "true" or "false". create
 * builds an item from plain strings, and getDiscountColor maps the discount to a hex color by
 * band.
 */
package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class ParcelableItem implements Parcelable {

    /**
     * Android finds this static field by the name CREATOR when it rebuilds items from a parcel.
     */
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelableItemCreator();
    @Element(required = false, name = "id")
    public String id = "";
    @Element(required = false, name = "title")
    public String title = "";
    @Element(required = false, name = "phone")
    public String phone = "";
    @Element(required = false, name = "mobiles")
    public String mobiles = "";
    @Element(required = false, name = "address")
    public String address = "";
    @Element(required = false, name = "website")
    public String website = "";
    @Element(required = false, name = "image")
    public String image = "";
    @Element(required = false, name = "discount")
    public String discount = "";
    /**
     * Defaults to true, unlike the other fields' empty strings, so an element without isfeatured
     * counts as featured.
     */
    @Element(required = false, name = "isfeatured")
    public boolean featured = true;
    @Element(required = false, name = "group")
    public String group = "";

    public ParcelableItem() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; a new field has to go at the same position
     * in both methods, or every later field shifts.
     */
    ParcelableItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.phone = in.readString();
        this.mobiles = in.readString();
        this.address = in.readString();
        this.website = in.readString();
        this.image = in.readString();
        this.discount = in.readString();
        // writeToParcel stored the boolean as "true" or "false", so parsing it restores the same
        // value.
        this.featured = Boolean.parseBoolean(in.readString());
        this.group = in.readString();
    }

    /**
     * featured is parsed ignoring letter case, so "TRUE" gives true, while null or "yes" gives
     * false. The other arguments are stored as given, null included.
     */
    public static ParcelableItem create(String id, String title, String phone, String mobiles, String address, String website, String image, String discount, String featured, String groupId) {
        ParcelableItem item = new ParcelableItem();
        item.id = id;
        item.title = title;
        item.phone = phone;
        item.mobiles = mobiles;
        item.address = address;
        item.website = website;
        item.image = image;
        item.discount = discount;
        item.featured = Boolean.parseBoolean(featured);
        item.group = groupId;
        return item;
    }

    /**
     * Bands: 0–19, 20–39, 40–59, 60–79 and 80 or more. For example, "35" gives "#276aae", and
     * negatives, the empty default and other text that is not a decimal integer fall back to the
     * same color.
     */
    public String getDiscountColor() {
        int percent;
        try {
            // As in ListingItem, null and padded text fail here just as letters do, and go to the
            // fallback.
            percent = Integer.parseInt(this.discount);
        } catch (NumberFormatException e) {
            return "#276aae";
        }
        String color;
        if (percent >= 0 && percent < 20) color = "#13b878";
        else if (percent >= 20 && percent < 40) color = "#276aae";
        else if (percent >= 40 && percent < 60) color = "#673ab7";
        else if (percent >= 60 && percent < 80) color = "#e91e63";
        else if (percent >= 80) color = "#F44336";
        else color = "#276aae";
        return color;
    }

    @Override
    public int describeContents() {
        // Zero flags no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.phone);
        out.writeString(this.mobiles);
        out.writeString(this.address);
        out.writeString(this.website);
        out.writeString(this.image);
        out.writeString(this.discount);
        // Written as text, not as a byte, so the constructor can read every field with readString.
        out.writeString(String.valueOf(this.featured));
        out.writeString(this.group);
    }


}
