/*
 * Delivers a news list for a Meta request to the app bus and, when Constants.debugEnabled is set,
 * writes each successful list under two cache keys. On a later network or HTTP failure,
 * NewsCacheLookup reads the fallback key and uses this object's request field to build its event.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.data.Meta;
import com.pridevia.tourism.data.MetaItem;
import com.pridevia.tourism.data.NewsMetaItem;
import com.pridevia.tourism.models.NewsList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NewsCallback implements Callback<NewsList> {

    final DataManager owner;
    final Meta request;
    final String cacheKey;
    final String fallbackCacheKey;

    NewsCallback(DataManager owner, Meta request, String cacheKey, String fallbackCacheKey) {
        this.owner = owner;
        this.request = request;
        this.cacheKey = cacheKey;
        this.fallbackCacheKey = fallbackCacheKey;
    }

    @Override
    public void success(NewsList newsList, Response response) {
        onNewsLoaded(newsList, response);
    }

    public void onNewsLoaded(NewsList newsList, Response response) {
        // The list is posted before any cache write, so subscribers get it even if caching throws.
        App.getBus().post(new NewsMetaItem(newsList, request));
        if (Constants.debugEnabled) {
            // cacheKey is written with a time-to-live of 60, while fallbackCacheKey is written
            // with a plain put; the failure path reads only the fallback key.
            App.getHttpCache().putWithTtl(cacheKey, newsList, 60);
            App.getHttpCache().put(fallbackCacheKey, newsList);
        }
    }

    // Network and HTTP errors fall back to the stored copy when caching is on.
    @Override
    public void failure(RetrofitError error) {
        // For example, a null error or a CONVERSION or UNEXPECTED kind posts a NewsMetaItem with a
        // null list rather than trying the cache.
        if (error == null || (error.getKind() != RetrofitError.Kind.NETWORK && error.getKind() != RetrofitError.Kind.HTTP)) {
            App.getBus().post(new NewsMetaItem(null, request));
        } else {
            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(fallbackCacheKey, NewsList.class, new NewsCacheLookup(this));
            } else {
                App.getBus().post(new MetaItem(request));
            }
        }
    }

}
