/*
 * Simple XML model of a data element whose optional, inline item children are read as Category2
 * objects and returned by getItems.
 */
package co.pridevia.cooking.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "data", strict = false)
public class ItemsResponse {

    @ElementList(name = "item", required = false, inline = true)
    public ArrayList<Category2> items;

    public ArrayList<Category2> getItems() {
        return items;
    }

}
