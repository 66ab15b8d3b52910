/*
 * Reads an XML root named root holding NewsItem entries, with helpers that look at whether entries
 * have an id.
 */
package com.pridevia.lifestyle.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root", strict = false)
public class NewsList2 {
    @ElementList(name = "item", required = false, inline = true)
    public ArrayList<NewsItem> items;

    /**
     * Returns a new list of the entries with a non-null id and leaves items unchanged.
     */
    public ArrayList<NewsItem> nonEmptyItems() {
        ArrayList<NewsItem> items = new ArrayList<>();
        for (NewsItem item : this.items) {
            if (!item.isNoId())
                items.add(item);
        }
        return items;
    }

    public boolean hasMultipleItems() {
        // Needs at least two entries and an id on the first one. Entries after the first are not
        // checked.
        return (items != null) && (items.size() > 1) && (items.get(0) != null) && (!items.get(0).isNoId());

    }
}
