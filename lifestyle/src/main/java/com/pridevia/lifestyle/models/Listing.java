/*
 * Holds a parcelable listing, filled by Simple XML from an item element or by create, and passed
 * between screens in a Parcel. writeToParcel and the Parcel constructor must handle the same ten
 * fields in the same order, all as strings, with featured written as text and parsed back.
 * discountColor maps the discount text to one of several hex color strings.
 */
package com.pridevia.lifestyle.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class Listing implements Parcelable {
    @Element(name = "id", required = false)
    public String id = "";

    @Element(name = "title", required = false)
    public String title = "";

    @Element(name = "phone", required = false)
    public String phone = "";

    @Element(name = "mobiles", required = false)
    public String mobiles = "";

    @Element(name = "address", required = false)
    public String address = "";

    @Element(name = "website", required = false)
    public String website = "";

    @Element(name = "image", required = false)
    public String image = "";

    @Element(name = "discount", required = false)
    public String discount = "";

    /**
     * Defaults to true, so a listing parsed without isfeatured counts as featured. Listings built
     * by create or BannerCallback take the value from the given text instead.
     */
    @Element(name = "isfeatured", required = false)
    public boolean featured = true;

    @Element(name = "group", required = false)
    public String group = "";

    public Listing() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in one
     * without the other shifts every later value.
     */
    Listing(Parcel p) {
        id = p.readString();
        title = p.readString();
        phone = p.readString();
        mobiles = p.readString();
        address = p.readString();
        website = p.readString();
        image = p.readString();
        discount = p.readString();
        // The flag travels as text. parseBoolean gives false for anything other than "true" in any
        // case, including null.
        featured = Boolean.parseBoolean(p.readString());
        group = p.readString();
    }

    /**
     * Bands are 20 wide: 0-19, 20-39, 40-59, 60-79, 80 and up; a negative value, or a discount that
     * is not a decimal integer, gets the initial color. For example, 45 falls in the 40-59 band.
     */
    public String discountColor() {
        int discValue;
        try {
            // A null discount, possible after unparceling, also throws NumberFormatException here
            // and so gets the fallback color.
            discValue = Integer.parseInt(discount);
        } catch (NumberFormatException e) {
            return "#276aae";
        }
        String color = "#276aae";
        if (discValue >= 0 && discValue < 20) {
            color = "#13b878";
        } else if (discValue >= 20 && discValue < 40) {
            // Same value as the fallback, so discounts of 20 to 39 look the same as negative or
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

    /**
     * Android reads this static field when rebuilding a Listing from a Parcel.
     */
    public static final Creator<Listing> CREATOR = new ListingCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(phone);
        dest.writeString(mobiles);
        dest.writeString(address);
        dest.writeString(website);
        dest.writeString(image);
        dest.writeString(discount);
        // Written as text rather than a byte so that the Parcel constructor can read every field
        // with readString.
        dest.writeString(String.valueOf(featured));
        dest.writeString(group);
    }

    /**
     * The featured flag is taken as text and converted as in BannerCallback: only "true" in any
     * case gives true.
     */
    public static Listing create(String id, String title, String phone, String mobiles, String address, String website, String image, String discount, String featuredInCategory, String group) {
        Listing listing = new Listing();
        listing.id = id;
        listing.title = title;
        listing.phone = phone;
        listing.mobiles = mobiles;
        listing.address = address;
        listing.website = website;
        listing.image = image;
        listing.discount = discount;
        listing.featured = Boolean.valueOf(featuredInCategory);
        listing.group = group;
        return listing;
    }
}
