package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.NewsListFailed;
import com.pridevia.lifestyle.holders.NewsListLoaded;
import com.pridevia.lifestyle.holders.NewsListRequest;
import com.pridevia.lifestyle.models.NewsList2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answers a NewsListRequest. Both outcomes pass an event holding the original request to
 * getEventBus().post.
 */
class ModelResultCallback implements Callback {
    final ApiManager app;
    final NewsListRequest event;

    ModelResultCallback(ApiManager app, NewsListRequest event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object newsList2, Response response) {
        // The body must be a NewsList2 or null. A null list is passed on unchanged inside
        // NewsListLoaded.
        handleResponse((NewsList2) newsList2, response);
    }

    public void handleResponse(NewsList2 list, Response response) {
        LifestyleApp.getEventBus().post(new NewsListLoaded(list, event));
    }

    @Override
    public void failure(RetrofitError error) {
        // The error is dropped, and only the request goes into NewsListFailed.
        LifestyleApp.getEventBus().post(new NewsListFailed(this.event));
    }
}
