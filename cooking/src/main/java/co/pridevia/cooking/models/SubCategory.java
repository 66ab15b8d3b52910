package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Root;

/**
 * The class the parser creates for every subcategory <item>, so lists map it to their row view.
 */
@Root(name = "item", strict = false)
public class SubCategory extends SubCategory2 {
    public static final Parcelable.Creator<SubCategory> CREATOR = new Parcelable.Creator<SubCategory>() {
        public SubCategory createFromParcel(Parcel in) {
            return new SubCategory(in);
        }

        public SubCategory[] newArray(int size) {
            return new SubCategory[size];
        }
    };

    public SubCategory() {
    }

    public SubCategory(Parcel in) {
        super(in);
    }
}
