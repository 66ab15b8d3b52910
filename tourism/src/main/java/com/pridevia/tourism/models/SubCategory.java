/*
 * SubCategory adds only a Parcelable creator to CategoryBase, so it parcels exactly the six base
 * fields. Category rebuilds its list of subcategories through this CREATOR.
 */
package com.pridevia.tourism.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class SubCategory extends CategoryBase {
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

    protected SubCategory(Parcel in) {
        super(in);
    }
}
