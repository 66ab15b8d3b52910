package com.pridevia.lifestyle.holders;

/**
 * Banner request of one screen; the server picks the banner by the screen's name.
 */
public class BannerRequest {
    private String from;

    public BannerRequest(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }
}
