package com.pridevia.tourism.models;

/** A row that opens one news item by its id. */
public class Link {
    public String id;
    public String title;

    public Link(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
