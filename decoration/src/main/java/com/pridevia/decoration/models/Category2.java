/*
 * Concrete, parcelable form of Category for XML "item" elements. CREATOR rebuilds it through the
 * parcel constructor, which relies on the superclasses reading fields in the same order their
 * writeToParcel wrote them.
 */
package com.pridevia.decoration.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Root;

import java.util.List;

/**
 * A top category as read from the categories XML.
 */
@Root(name = "item", strict = false)
public class Category2 extends Category {

    public Category2() {
    }

    Category2(Parcel in) {
        super(in);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the field itself, so changes a caller makes to the list change this category.
     */
    public List<ItemPayload> getSubcategories() {
        return subcategories;
    }

    public static final Parcelable.Creator<Category2> CREATOR = new Parcelable.Creator<Category2>() {
        @Override
        public Category2 createFromParcel(Parcel in) {
            return new Category2(in);
        }

        @Override
        public Category2[] newArray(int size) {
            return new Category2[size];
        }
    };
}
