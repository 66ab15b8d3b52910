/*
 * Ad holds one ad's fields: Simple XML fills them from an "item" element, Ad.create builds one by
 * hand, and the Parcel constructor with writeToParcel carries it between Android components. Every
 * element is optional, so a missing one leaves its field null, or false for isfeatured. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.pridevia.tourism.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** One business ad of an ad list. */
@Root(name = "item", strict = false)
public class Ad implements Parcelable {
    /**
     * Android's Parcelable contract looks up this static CREATOR to rebuild Ad objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<Ad> CREATOR = new Parcelable.Creator<Ad>() {
        public Ad createFromParcel(Parcel in) {
            return new Ad(in);
        }

        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };

    @Element(name = "id", required = false)
    public String id;
    @Element(name = "title", required = false)
    public String title;
    @Element(name = "phone", required = false)
    public String phone;
    @Element(name = "mobiles", required = false)
    public String mobiles;
    @Element(name = "address", required = false)
    public String address;
    @Element(name = "website", required = false)
    public String website;
    @Element(name = "image", required = false)
    public String image;
    @Element(name = "discount", required = false)
    public String discount;
    @Element(name = "isfeatured", required = false)
    public boolean isfeatured;
    @Element(name = "group", required = false)
    public String group;

    public Ad() {
    }

    /**
     * Reads follow writeToParcel's order: id, title, phone, mobiles, address, website, image,
     * discount, isfeatured, group. Moving one field in only one of the two methods shifts every
     * later value.
     */
    protected Ad(Parcel in) {
        id = in.readString();
        title = in.readString();
        phone = in.readString();
        mobiles = in.readString();
        address = in.readString();
        website = in.readString();
        image = in.readString();
        discount = in.readString();
        // Only 1 reads back as true, which matches the 1 or 0 that writeToParcel writes.
        isfeatured = in.readInt() == 1;
        group = in.readString();
    }

    /**
     * isfeatured arrives as text and goes through Boolean.parseBoolean, so only "true" in any case
     * gives true; "1", "yes" or null give false.
     */
    public static Ad create(String id, String title, String phone, String mobiles, String address, String website,
                            String image, String discount, String isfeatured, String group) {
        Ad ad = new Ad();
        ad.id = id;
        ad.title = title;
        ad.phone = phone;
        ad.mobiles = mobiles;
        ad.address = address;
        ad.website = website;
        ad.image = image;
        ad.discount = discount;
        ad.isfeatured = Boolean.parseBoolean(isfeatured);
        ad.group = group;
        return ad;
    }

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
        // Parcel has no boolean field here, so the flag travels as an int, 1 or 0.
        dest.writeInt(isfeatured ? 1 : 0);
        dest.writeString(group);
    }
}
