/*
 * Holds a news summary that is parsed from XML, rebuilt from a Star, or made by create, and passed
 * between screens as a Parcelable. The Parcel constructor and writeToParcel handle the same six
 * string fields in the same order, and NewsItemCreator calls that constructor to unparcel.
 * formattedDate renders pdate for display, and isNoId lets the list classes skip entries that have
 * no id.
 */
package com.pridevia.lifestyle.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridevia.lifestyle.util.StringUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class NewsItem implements Parcelable {
    @Element(name = "id", required = false)
    public String id;

    @Element(name = "title", required = false)
    public String title;

    @Element(name = "pdate", required = false)
    public String pdate;

    @Element(name = "service_id", required = false)
    public String serviceId;

    @Element(name = "cat_id", required = false)
    public String catId;

    @Element(name = "sec_id", required = false)
    public String secId;
    /**
     * Android reads this static field when rebuilding a NewsItem from a Parcel.
     */
    public static final Creator<NewsItem> CREATOR = new NewsItemCreator();

    /**
     * Field order must stay identical to writeToParcel. A mismatch would put each later value into
     * the wrong field.
     */
    protected NewsItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        pdate = in.readString();
        serviceId = in.readString();
        catId = in.readString();
        secId = in.readString();
    }

    public NewsItem() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(pdate);
        dest.writeString(serviceId);
        dest.writeString(catId);
        dest.writeString(secId);
    }

    /**
     * A missing pdate gives null. A 14-character value such as AAAABBCCDDEEFF becomes AAAA/BB/CC
     * DD:EE, with two spaces and the last two characters dropped. Any other length passes through
     * unchanged before toPersianDigits.
     */
    public String formattedDate() {
        if (pdate == null)
            return null;
        if (pdate.length() == 14)
            return StringUtils.toPersianDigits(String.format("%s/%s/%s  %s:%s",
                    pdate.substring(0, 4),
                    pdate.substring(4, 6),
                    pdate.substring(6, 8),
                    pdate.substring(8, 10),
                    pdate.substring(10, 12)));
        return StringUtils.toPersianDigits(pdate);
    }

    /**
     * An item counts as having no id only when id is null. An empty string id still counts as
     * present.
     */
    public boolean isNoId() {
        return this.id == null;
    }

    /**
     * Copies the arguments as given, so null arguments leave null fields and isNoId reflects the
     * id passed in.
     */
    public static NewsItem create(String id, String title, String pdate, String serviceId, String catId, String secId) {
        NewsItem item = new NewsItem();
        item.id = id;
        item.title = title;
        item.pdate = pdate;
        item.serviceId = serviceId;
        item.catId = catId;
        item.secId = secId;
        return item;
    }
}
