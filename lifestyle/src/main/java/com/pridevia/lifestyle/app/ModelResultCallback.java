package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.CategoryRequestWrapper;
import com.pridevia.lifestyle.holders.NewsCategoryRequestPair;
import com.pridevia.lifestyle.holders.CategoryRequest;
import com.pridevia.lifestyle.models.NewsList2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answers a CategoryRequest. Both outcomes pass an event holding the original request to
 * getEventBus().post.
 */
class ModelResultCallback implements Callback {
    final ApiManager app;
    final CategoryRequest event;

    ModelResultCallback(ApiManager app, CategoryRequest event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object newsList2, Response response) {
        // The body must be a NewsList2 or null. A null list is passed on unchanged inside
        // NewsCategoryRequestPair.
        handleResponse((NewsList2) newsList2, response);
    }

    public void handleResponse(NewsList2 list, Response response) {
        LifestyleApp.getEventBus().post(new NewsCategoryRequestPair(list, event));
    }

    @Override
    public void failure(RetrofitError error) {
        // The error is dropped, and only the request goes into CategoryRequestWrapper.
        LifestyleApp.getEventBus().post(new CategoryRequestWrapper(this.event));
    }
}
