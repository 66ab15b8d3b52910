package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Root;

/**
 * A subcategory row: one <item> of a category's <subcategories> list.
 */
@Root(name = "item", strict = false)
public class SubCategory2 extends CategoryEntry {
    public static final Parcelable.Creator<SubCategory2> CREATOR = new ParcelCreator();

    public SubCategory2() {
    }

    public SubCategory2(Parcel in) {
        super(in);
    }
}
