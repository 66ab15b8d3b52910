package com.pridevia.lifestyle.holders;

/**
 * Page view of one ad, by its id.
 */
public class AdDetailRequest {
    private String id;

    public AdDetailRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
