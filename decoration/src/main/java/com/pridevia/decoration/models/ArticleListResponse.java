/*
 * Collects the item children under root into articles and offers two views of them. getValidItems
 * copies the list without placeholders and returns an empty list when items is null.
 */
package com.pridevia.decoration.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "root", strict = false)
public class ArticleListResponse {

    @ElementList(inline = true, required = false, name = "item")
    public ArrayList<Article> items;

    public ArrayList<Article> getValidItems() {
        ArrayList<Article> clean = new ArrayList<>();
        if (items == null) return clean;
        for (Article item : items) {
            if (!item.isPlaceholder()) {
                clean.add(item);
            }
        }
        return clean;
    }

    public boolean hasValidItems() {
        if (items == null || items.size() <= 1) return false;
        // Judges the list by its first entry alone; placeholders later in the list do not make the
        // result false.
        if (items.get(0) == null) return false;
        if (items.get(0).isPlaceholder()) return false;
        return true;
    }

}
