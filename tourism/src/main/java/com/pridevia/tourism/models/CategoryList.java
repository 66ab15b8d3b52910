/*
 * Root "data" element whose "item" children are read as Category. getCategoryList returns the live
 * list, not a copy, and it is empty when nothing arrives.
 */
package com.pridevia.tourism.models;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

@Root(name = "data", strict = false)
public class CategoryList {
    @ElementList(inline = true, name = "item", required = false)
    public ArrayList<Category> items = new ArrayList<>();

    public List<Category> getCategoryList() {
        return items;
    }
}
