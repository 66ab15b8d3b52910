package com.pridevia.decoration.models;

import android.os.Parcel;

import org.simpleframework.xml.ElementList;

import java.util.ArrayList;
import java.util.List;

/**
 * A category with its subcategories; the first subcategory, with the category's own id, stands
 * for the whole category.
 */
public abstract class Category extends CategoryItem {

    @ElementList(name = "subcategories", entry = "item", required = false)
    public ArrayList<ItemPayload> subcategories = new ArrayList<>();

    public Category() {
    }

    @SuppressWarnings("unchecked")
    Category(Parcel in) {
        super(in);
        subcategories = in.readArrayList(ItemPayload.class.getClassLoader());
    }

    public List<ItemPayload> getCategoryItems() {
        return subcategories;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(subcategories);
    }
}
