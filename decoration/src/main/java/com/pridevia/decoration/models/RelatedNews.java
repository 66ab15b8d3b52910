/*
 * Collects the related item children of a story as articles; getValidItems returns a new list
 * holding only those with an id, leaving the parsed list untouched.
 */
package com.pridevia.decoration.models;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "related", strict = false)
public class RelatedNews {

    @ElementList(inline = true, required = false, name = "item")
    public ArrayList<Article> items;

    public ArrayList<Article> getValidItems() {
        ArrayList<Article> clean = new ArrayList<>();
        for (Article item : items) {
            if (!item.isPlaceholder()) {
                clean.add(item);
            }
        }
        return clean;
    }

}
