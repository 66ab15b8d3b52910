/*
 * Reports the result of a banner request for a QueryText on the app bus: success posts a
 * BannerHolder with the query and the Banner, and failure posts a QueryHolder with just the query.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.BannerHolder;
import com.pridevia.tourism.data.QueryHolder;
import com.pridevia.tourism.data.QueryText;
import com.pridevia.tourism.models.Banner;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BannerCallback implements Callback<Banner> {

    final DataManager owner;
    final QueryText request;

    BannerCallback(DataManager owner, QueryText request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void success(Banner banner, Response response) {
        onBannerLoaded(banner, response);
    }

    public void onBannerLoaded(Banner banner, Response response) {
        // The request comes before the Banner here, which is the reverse of the order the ad item
        // events take.
        App.getBus().post(new BannerHolder(request, banner));
    }

    @Override
    public void failure(RetrofitError error) {
        App.getBus().post(new QueryHolder(request));

    }
}
