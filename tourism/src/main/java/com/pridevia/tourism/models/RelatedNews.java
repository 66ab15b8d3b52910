/*
 * Wraps the "related" block of an article; its inline "item" children become News rows.
 */
package com.pridevia.tourism.models;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

@Root(name = "related", strict = false)
public class RelatedNews {
    @ElementList(inline = true, name = "item", required = false)
    public ArrayList<News> items = new ArrayList<>();

    /**
     * Returns a fresh empty list when items is null, so callers never get null.
     */
    public ArrayList<News> getItems() {
        return items == null ? new ArrayList<News>() : items;
    }
}
