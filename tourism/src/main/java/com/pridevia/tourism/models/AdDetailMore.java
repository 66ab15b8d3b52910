package com.pridevia.tourism.models;

/** The header row of an ad's page: the ad, and its details once they have loaded. */
public class AdDetailMore {
    private final Ad ad;
    private AdDetail detail;

    public AdDetailMore(Ad ad) {
        this.ad = ad;
    }

    public Ad getAdItem() {
        return ad;
    }

    public AdDetail getAdDetailItem() {
        return detail;
    }

    public void setAdDetailItem(AdDetail detail) {
        this.detail = detail;
    }
}
