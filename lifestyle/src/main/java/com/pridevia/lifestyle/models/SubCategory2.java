/*
 * An XML-mapped business category that is both Parcelable and a FontItem. The parser is non-strict
 * and every element is optional, so a missing element keeps the default set on its field.
 * Parceling writes six strings: id, title, icon, code, color and font. The Parcel constructor
 * reads them back in that same order. Category2 builds on this layout by appending its subcategory
 * list after these fields.
 */
package com.pridevia.lifestyle.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * One business category of the categories XML (id, title, icon font, glyph code, colour).
 */
@Root(name = "item", strict = false)
public class SubCategory2 implements Parcelable, FontItem {
    @Element(name = "id", required = false)
    public String id = "0";
    @Element(name = "title", required = false)
    public String title = "";
    @Element(name = "icon", required = false)
    public String icon = "default";
    @Element(name = "code", required = false)
    public String code = "e000";
    @Element(name = "color", required = false)
    public String color = "#607d8b";
    @Element(name = "font", required = false)
    public String font = "";

    public SubCategory2() {
    }

    public SubCategory2(Parcel p) {
        id = p.readString();
        title = p.readString();
        icon = p.readString();
        code = p.readString();
        color = p.readString();
        font = p.readString();
    }

    /**
     * A raw Creator built by ParcelableCreator; Category2 declares its own typed CREATOR.
     */
    public static final Creator CREATOR = new ParcelableCreator();

    /**
     * Returns id with its surrounding whitespace trimmed, so " 12 " becomes "12".
     */
    public String getId() {
        return id.trim();
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getIconCode() {
        return code;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public String getFontPath() {
        return font;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(icon);
        dest.writeString(code);
        dest.writeString(color);
        dest.writeString(font);
    }
}
