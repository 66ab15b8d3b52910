/*
 * Collects the item children directly under a data root into Category2 objects; getItems returns
 * that list, which is null when none appear.
 */
package com.pridevia.decoration.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "data", strict = false)
public class NewsListResponse {

    @ElementList(inline = true, required = false, name = "item")
    public ArrayList<Category2> items;

    public ArrayList<Category2> getItems() {
        return items;
    }

}
