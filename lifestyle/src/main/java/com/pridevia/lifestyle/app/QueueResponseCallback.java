/*
 * Answers a BannerRequest made through Retrofit: a body is posted as BannerLoaded with the request
 * and the Banner2, a failure as BannerFailed with the request alone.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.BannerFailed;
import com.pridevia.lifestyle.holders.BannerLoaded;
import com.pridevia.lifestyle.holders.BannerRequest;
import com.pridevia.lifestyle.models.Banner2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class QueueResponseCallback implements Callback {
    final ApiManager app;
    final BannerRequest event;

    QueueResponseCallback(ApiManager app, BannerRequest event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object cardResponse, Response response) {
        // The body must be a Banner2 or null; a null body still posts BannerLoaded.
        handleResponse((Banner2) cardResponse, response);
    }

    public void handleResponse(Banner2 object, Response response) {
        LifestyleApp.getEventBus().post(new BannerLoaded(this.event, object));
    }

    @Override
    public void failure(RetrofitError error) {
        // The RetrofitError itself is not passed on.
        LifestyleApp.getEventBus().post(new BannerFailed(this.event));
    }

}
