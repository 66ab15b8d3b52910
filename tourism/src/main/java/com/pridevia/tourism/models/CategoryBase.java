/*
 * CategoryBase holds the XML fields that both categories and subcategories carry, and it parcels
 * them in one fixed order. Subclasses add their own CREATOR and extend the order by calling super
 * first. CategoryBaseView uses icon, code, color and font to draw the glyph.
 */
package com.pridevia.tourism.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

/** What categories and subcategories share: id, title and icon glyph in an icon font. */
public abstract class CategoryBase implements Parcelable {
    @Element(name = "id", required = false)
    public String id;
    @Element(name = "title", required = false)
    public String title;
    /**
     * icon names the cached font file "<icon>.ttf" in CategoryBaseView; "default" stands when the
     * element is absent.
     */
    @Element(name = "icon", required = false)
    public String icon = "default";
    /**
     * code is the glyph's code point written in hexadecimal, parsed base 16 in CategoryBaseView.
     * color is applied only when it starts with "#". font is the path of the font file on the
     * site.
     */
    @Element(name = "code", required = false)
    public String code;
    @Element(name = "color", required = false)
    public String color;
    @Element(name = "font", required = false)
    public String font;

    public CategoryBase() {
    }

    /**
     * The order must match writeToParcel: id, title, icon, code, color, font.
     */
    protected CategoryBase(Parcel in) {
        id = in.readString();
        title = in.readString();
        icon = in.readString();
        code = in.readString();
        color = in.readString();
        font = in.readString();
    }

    public String getID() {
        return id;
    }

    public String getTitle() {
        return title;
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
