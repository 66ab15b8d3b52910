/*
 * News carries one news row from XML and across a Parcel. create builds one from plain values, as
 * Star.toNews does. getDateAndTime formats the compact pdate for display. The Parcel constructor
 * and writeToParcel handle the six strings in the same order.
 */
package com.pridevia.tourism.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One news row of a list, a search result or a related block. Items without an id are the
 * server's placeholder rows.
 */
@Root(name = "item", strict = false)
public class News implements Parcelable {
    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>() {
        public News createFromParcel(Parcel in) {
            return new News(in);
        }

        public News[] newArray(int size) {
            return new News[size];
        }
    };

    @Element(name = "id", required = false)
    public String id;
    @Element(name = "title", required = false)
    public String title;
    @Element(name = "pdate", required = false)
    public String pdate;
    @Element(name = "service_id", required = false)
    public String service_id;
    @Element(name = "cat_id", required = false)
    public String cat_id;
    @Element(name = "sec_id", required = false)
    public String sec_id;

    public News() {
    }

    /**
     * The order must match writeToParcel: id, title, pdate, service_id, cat_id, sec_id.
     */
    protected News(Parcel in) {
        id = in.readString();
        title = in.readString();
        pdate = in.readString();
        service_id = in.readString();
        cat_id = in.readString();
        sec_id = in.readString();
    }

    /**
     * Sets each field from its argument without checks. A null id makes a row that
     * NewsList.getItems drops as a placeholder.
     */
    public static News create(String id, String title, String pdate, String service_id, String cat_id, String sec_id) {
        News news = new News();
        news.id = id;
        news.title = title;
        news.pdate = pdate;
        news.service_id = service_id;
        news.cat_id = cat_id;
        news.sec_id = sec_id;
        return news;
    }

    /** yyyyMMddHHmm... as "yyyy/MM/dd HH:mm"; any other form as it is. */
    public String getDateAndTime() {
        // A null value or one shorter than 12 characters is returned unchanged, so the substrings
        // below stay in range.
        if (pdate == null || pdate.length() < 12) {
            return pdate;
        }
        // Example: "abcdefghijkl" becomes "abcd/ef/gh ij:kl"; any characters after the twelfth are
        // dropped.
        return pdate.substring(0, 4) + "/" + pdate.substring(4, 6) + "/" + pdate.substring(6, 8)
                + " " + pdate.substring(8, 10) + ":" + pdate.substring(10, 12);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(pdate);
        dest.writeString(service_id);
        dest.writeString(cat_id);
        dest.writeString(sec_id);
    }
}
