/*
 * Simple XML model of a root element whose optional, repeated inline item children are read as
 * ParcelableItem objects.
 */
package co.pridevia.cooking.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root", strict = false)
public class ItemListResponse {

    @ElementList(inline = true, name = "item", required = false)
    public ArrayList<ParcelableItem> items;

}
