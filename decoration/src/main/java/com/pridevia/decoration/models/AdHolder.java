/*
 * Pairs an ad fixed at construction with its detail, which stays null until setDetail is called
 * and can be replaced later.
 */
package com.pridevia.decoration.models;

public class AdHolder {

    private Ad2 ad;

    private AdDetail2 detail;

    public AdHolder(Ad2 ad) {
        this.ad = ad;
    }

    public Ad2 getAd() {
        return ad;
    }

    public AdDetail2 getDetail() {
        return detail;
    }

    public void setDetail(AdDetail2 detail) {
        this.detail = detail;
    }

}
