/*
 * Reads the nested related element of News2, which holds related NewsItem entries. nonEmptyItems
 * returns a new list of those with a non-null id and leaves items unchanged.
 */
package com.pridevia.lifestyle.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "related", strict = false)
public class RelatedNews {
    @ElementList(name = "item", required = false, inline = true)
    public ArrayList<NewsItem> items;

    public ArrayList<NewsItem> nonEmptyItems() {
        ArrayList<NewsItem> items = new ArrayList<>();
        for (NewsItem item : this.items) {
            if (!item.isNoId())
                items.add(item);
        }
        return items;
    }
}
