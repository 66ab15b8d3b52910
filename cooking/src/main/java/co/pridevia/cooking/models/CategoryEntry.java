package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;

/**
 * Common part of a category and a subcategory row: the child elements id, title, icon (name of
 * the icon font file, "default" for the bundled pridevia.ttf), code (hex glyph code), color (a
 * Color.parseColor string) and font (path of the icon font on the font host).
 */
public abstract class CategoryEntry implements Parcelable {
    @Element(name = "id", required = false)
    public String id;
    @Element(name = "title", required = false)
    public String title;
    @Element(name = "icon", required = false)
    public String iconFile = "default";
    @Element(name = "code", required = false)
    public String iconCode;
    @Element(name = "color", required = false)
    public String color;
    @Element(name = "font", required = false)
    public String fontPath;

    public CategoryEntry() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CategoryEntry(Parcel in) {
        id = in.readString();
        title = in.readString();
        iconFile = in.readString();
        iconCode = in.readString();
        color = in.readString();
        fontPath = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconFile() {
        return iconFile;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getColor() {
        return color;
    }

    public String getFontPath() {
        return fontPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(iconFile);
        dest.writeString(iconCode);
        dest.writeString(color);
        dest.writeString(fontPath);
    }
}
