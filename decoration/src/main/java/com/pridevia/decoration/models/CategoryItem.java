package com.pridevia.decoration.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A category tile of the categories XML: its title, the icon glyph (a hex code) in the icon font
 * named by icon ("default" is the bundled font, any other name a font file fetched from the
 * font path), and the tile colour.
 */
@Root(name = "item", strict = false)
public abstract class CategoryItem implements Parcelable {

    @Element(name = "id", required = false)
    public String id = "";

    @Element(name = "title", required = false)
    public String title = "";

    @Element(name = "icon", required = false)
    public String icon = "default";

    @Element(name = "code", required = false)
    public String code = "e000";

    @Element(name = "color", required = false)
    public String color = "#000000";

    @Element(name = "font", required = false)
    public String font = "";

    public CategoryItem() {
    }

    CategoryItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        icon = in.readString();
        code = in.readString();
        color = in.readString();
        font = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileName() {
        return icon;
    }

    public String getIconCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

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
