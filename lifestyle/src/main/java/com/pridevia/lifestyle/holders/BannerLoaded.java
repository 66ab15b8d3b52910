/*
 * Pairs a BannerRequest with the Banner2 it yielded, so a receiver can tie the loaded banner to
 * the request that asked for it.
 */
package com.pridevia.lifestyle.holders;

import com.pridevia.lifestyle.models.Banner2;

public class BannerLoaded {
    private BannerRequest request;
    private Banner2 banner;

    public BannerLoaded(BannerRequest request, Banner2 banner) {
        this.request = request;
        this.banner = banner;
    }

    public BannerRequest getRequest() {
        return request;
    }

    public Banner2 getBanner() {
        return banner;
    }
}
