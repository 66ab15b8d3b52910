/*
 * Reads an XML root named data whose repeated item children are parsed inline into a list of
 * Category2. items can be null when no item elements are present.
 */
package com.pridevia.lifestyle.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "data", strict = false)
public class ItemListData {

    @ElementList(name = "item", required = false, inline = true)
    public ArrayList<Category2> items;

    public ArrayList<Category2> getItems() {
        return items;
    }
}
