/*
 * Relays a Retrofit news-list response to the event bus, pairing the result with the ListRequest
 * that produced it. Success posts a NewsCoordItem that holds the list, and failure posts a
 * CoordItem that holds just the request.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.ListRequest;
import com.pridevia.tourism.data.NewsCoordItem;
import com.pridevia.tourism.data.CoordItem;
import com.pridevia.tourism.models.NewsList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NewsRequestCallback implements Callback {

    final DataManager repository;
    final ListRequest request;

    NewsRequestCallback(DataManager repository, ListRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void success(Object result, Response response) {
        deliverNews((NewsList) result, response);
    }

    public void deliverNews(NewsList newsList, Response response) {
        App.getBus().post(new NewsCoordItem(newsList, this.request));
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // The error details are not forwarded, only the request that failed.
        App.getBus().post(new CoordItem(this.request));
    }
}
