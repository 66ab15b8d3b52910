/*
 * Wraps the BannerRequest that failed, so a receiver can match it.
 */
package com.pridevia.lifestyle.holders;

public class BannerFailed {
    private BannerRequest request;

    public BannerFailed(BannerRequest request) {
        this.request = request;
    }

    public BannerRequest getRequest() {
        return request;
    }
}
