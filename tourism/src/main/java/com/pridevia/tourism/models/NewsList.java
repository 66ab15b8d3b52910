package com.pridevia.tourism.models;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.ArrayList;

/**
 * A page of news. The server starts the last page with an id-less placeholder row, so a page has
 * more after it when its first row has an id.
 */
@Root(name = "root", strict = false)
public class NewsList {
    @ElementList(inline = true, name = "item", required = false)
    public ArrayList<News> items = new ArrayList<>();

    public ArrayList<News> getItems() {
        ArrayList<News> valid = new ArrayList<>();
        if (items != null) {
            for (News news : items) {
                if (news.id != null) valid.add(news);
            }
        }
        return valid;
    }

    public boolean hasMore() {
        return items != null && items.size() > 1 && items.get(0).id != null;
    }
}
