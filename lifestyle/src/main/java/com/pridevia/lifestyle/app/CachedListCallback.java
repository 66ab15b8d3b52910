package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.CategoryEvent;
import com.pridevia.lifestyle.holders.CategoryEventWrapper;
import com.pridevia.lifestyle.holders.NewsCategoryPair;
import com.pridevia.lifestyle.models.NewsList2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Posts a loaded news list for its request event. When AppConfig.DEBUG_MODE is set and the disk
 * cache is open, it also stores the list and serves it again after network or HTTP errors.
 */
class CachedListCallback implements Callback<NewsList2> {

    /**
     * memoryKey is stored with an expiry of 60. diskKey is stored without one and is the key read
     * back on failure.
     */
    final String memoryKey;
    final String diskKey;
    final CategoryEvent requestEvent;
    final ApiManager owner;

    CachedListCallback(ApiManager owner,CategoryEvent event, String memoryKey, String diskKey) {

        this.owner = owner;
        this.requestEvent = event;
        this.memoryKey = memoryKey;
        this.diskKey = diskKey;
    }

    @Override
    public void success(NewsList2 newsList2, Response response) {

        onListLoaded(newsList2, response);
    }

    public void onListLoaded(NewsList2 data, Response response) {
        // The result is posted before caching, so writing to the cache never delays subscribers.
        LifestyleApp.getEventBus().post(new NewsCategoryPair(data, requestEvent));
        if (AppConfig.DEBUG_MODE && LifestyleApp.getDiskCache() != null) {
            LifestyleApp.getDiskCache().put(memoryKey, data, 60);
            LifestyleApp.getDiskCache().put(diskKey, data);
        }

    }

    @Override
    public void failure(RetrofitError error) {

        // A null error, or any kind other than NETWORK or HTTP, posts a null list. Only NETWORK
        // and HTTP errors try the cache.
        if (error == null || (error.getKind() != RetrofitError.Kind.NETWORK && error.getKind() != RetrofitError.Kind.HTTP))
            LifestyleApp.getEventBus().post(new NewsCategoryPair(null, requestEvent));
        else {
            // on network or HTTP errors fall back to the cached list when caching is enabled
            if (AppConfig.DEBUG_MODE && LifestyleApp.getDiskCache() != null)
                // A cache miss or a failed read is reported as a network error.
                LifestyleApp.getDiskCache().getAsync(diskKey, NewsList2.class, new ResultCallback(this));
            else
                LifestyleApp.getEventBus().post(new CategoryEventWrapper(requestEvent));
        }
    }
}
