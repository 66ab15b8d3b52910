/*
 * Maps one XML item element to an ad through Simple XML and carries it between Android components
 * as a Parcelable. Every element is optional and unknown ones are ignored, so a field missing from
 * the feed keeps its default. The Parcel constructor and writeToParcel read and write the same ten
 * strings in the same order, and AdCreator calls that constructor when unparcelling.
 * getDiscountColor turns the discount text into a hex colour, and create builds an ad from plain
 * strings.
 */
package com.pridevia.decoration.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class Ad2 implements Parcelable {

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
     * Stays true when the feed has no isfeatured element, unlike the string fields, which default
     * to empty.
     */
    @Element(name = "isfeatured", required = false)
    public boolean featured = true;

    @Element(name = "group", required = false)
    public String group = "";

    public Ad2() {
    }

    /**
     * Reads back in exactly the order writeToParcel writes; adding or moving a field means
     * changing both, or every later field lands in the wrong slot.
     */
    Ad2(Parcel in) {
        id = in.readString();
        title = in.readString();
        phone = in.readString();
        mobiles = in.readString();
        address = in.readString();
        website = in.readString();
        image = in.readString();
        discount = in.readString();
        // featured travels as the text "true" or "false", and parseBoolean turns it back into a
        // boolean.
        featured = Boolean.parseBoolean(in.readString());
        group = in.readString();
    }

    /**
     * "45" gives "#673ab7"; a negative value, the empty default or other text that is not a whole
     * number gives "#276aae", the same as 20 to 39.
     */
    public String getDiscountColor() {
        int d;
        try {
            d = Integer.parseInt(discount);
        } catch (NumberFormatException e) {
            return "#276aae";
        }
        // Each band is twenty wide with the lower bound included: 19 gives "#13b878", 20 gives
        // "#276aae", and 150 reaches the open-ended last band, "#F44336".
        if (d >= 0 && d < 20) return "#13b878";
        if (d >= 20 && d < 40) return "#276aae";
        if (d >= 40 && d < 60) return "#673ab7";
        if (d >= 60 && d < 80) return "#e91e63";
        if (d >= 80) return "#F44336";
        // Reached only by negative numbers.
        return "#276aae";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(title);
        out.writeString(phone);
        out.writeString(mobiles);
        out.writeString(address);
        out.writeString(website);
        out.writeString(image);
        out.writeString(discount);
        out.writeString(String.valueOf(featured));
        out.writeString(group);
    }

    public static final Parcelable.Creator<Ad2> CREATOR = new AdCreator();

    public static Ad2 create(String id, String title, String phone, String mobiles,
                             String address, String website, String image, String discount,
                             String featured, String group) {
        Ad2 ad = new Ad2();
        ad.id = id;
        ad.title = title;
        ad.phone = phone;
        ad.mobiles = mobiles;
        ad.address = address;
        ad.website = website;
        ad.image = image;
        ad.discount = discount;
        // Boolean.valueOf gives true only for "true" in any letter case; null or any other text
        // gives false, so the field's true default is kept only when "true" is passed.
        ad.featured = Boolean.valueOf(featured);
        ad.group = group;
        return ad;
    }

}
