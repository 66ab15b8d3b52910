/*
 * A SubCategory2 that also holds its subcategories, parsed from a non-strict XML item whose
 * optional subcategories element lists item entries. It parcels the base fields first, then the
 * typed list. The Parcel constructor reads them back in that same order.
 */
package com.pridevia.lifestyle.models;

import android.os.Parcel;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A business category with its subcategories; the first subcategory stands for the whole
 * category.
 */
@Root(name = "item", strict = false)
public class Category2 extends SubCategory2 {
    /**
     * The list starts empty, so when the element is absent the field stays an empty list rather
     * than null.
     */
    @ElementList(name = "subcategories", entry = "item", required = false)
    public ArrayList<SubCategory2> subcategories = new ArrayList<>();

    public Category2() {
    }

    Category2(Parcel p) {
        super(p);
        // The field initializer has already run after super(p), so readTypedList fills that empty
        // list.
        p.readTypedList(subcategories, SubCategory2.CREATOR);
    }

    public static final Creator<Category2> CREATOR = new Creator<Category2>() {
        public Category2 createFromParcel(Parcel source) {
            return new Category2(source);
        }

        public Category2[] newArray(int size) {
            return new Category2[size];
        }
    };

    public ArrayList<SubCategory2> getSubcategories() {
        return subcategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(subcategories);
    }
}
