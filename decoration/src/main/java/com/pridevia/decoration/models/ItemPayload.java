/*
 * Maps an XML "item" element onto a CategoryItem, ignoring unknown elements, and rebuilds one from
 * a Parcel through the inherited constructor.
 */
package com.pridevia.decoration.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Root;

/**
 * A subcategory of the categories XML.
 */
@Root(name = "item", strict = false)
public class ItemPayload extends CategoryItem {

    /**
     * Simple XML needs a no-argument constructor to create the object before filling its fields.
     */
    public ItemPayload() {
    }

    public ItemPayload(Parcel in) {
        super(in);
    }

    public String getTitle() {
        return title;
    }

    public static final Parcelable.Creator CREATOR = new ItemCreator();
}
