/*
 * Category extends the shared fields of CategoryBase with a list of SubCategory, read from a
 * nested "subcategories" element. On a Parcel the base fields go first through super, then the
 * typed list. The Parcel constructor reads back in that same order.
 */
package com.pridevia.tourism.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/** A business category and its subcategories (the first of them stands for the whole category). */
@Root(name = "item", strict = false)
public class Category extends CategoryBase {
    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    /**
     * Starts as an empty list, so a category without the element gives an empty list.
     */
    @ElementList(name = "subcategories", required = false)
    public ArrayList<SubCategory> subcategories = new ArrayList<>();

    public Category() {
    }

    protected Category(Parcel in) {
        super(in);
        // createTypedArrayList rebuilds each entry with SubCategory.CREATOR, matching the
        // writeTypedList in writeToParcel.
        subcategories = in.createTypedArrayList(SubCategory.CREATOR);
    }

    public ArrayList<SubCategory> getSubCategories() {
        return subcategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(subcategories);
    }
}
