package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Root;

/**
 * The class the parser creates for every category <item>, so lists map it to their row view.
 */
@Root(name = "item", strict = false)
public class Category extends Category2 {
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public Category() {
    }

    public Category(Parcel in) {
        super(in);
    }
}
