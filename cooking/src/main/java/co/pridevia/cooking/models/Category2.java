package co.pridevia.cooking.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A business category: one <item> under <data>, with the CategoryEntry elements and a
 * <subcategories> list of <item> rows; the first row carries the category's own id ("all").
 */
@Root(name = "item", strict = false)
public class Category2 extends CategoryEntry {
    @ElementList(name = "subcategories", entry = "item", required = false)
    public ArrayList<SubCategory2> subCategories = new ArrayList<SubCategory2>();

    public static final Parcelable.Creator<Category2> CREATOR = new Parcelable.Creator<Category2>() {
        public Category2 createFromParcel(Parcel in) {
            return new Category2(in);
        }

        public Category2[] newArray(int size) {
            return new Category2[size];
        }
    };

    public Category2() {
    }

    public Category2(Parcel in) {
        super(in);
        subCategories = in.createTypedArrayList(SubCategory2.CREATOR);
    }

    public ArrayList<SubCategory2> getSubCategories() {
        return subCategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(subCategories);
    }
}
