package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.MarkerWrapper;
import com.pridevia.lifestyle.holders.NewsMarkerPair;
import com.pridevia.lifestyle.holders.Marker;
import com.pridevia.lifestyle.models.NewsList2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Answers a Marker. With AppConfig.DEBUG_MODE set and the disk cache open, the list is also
 * stored under cacheKey with an expiry and under backupCacheKey without one.
 */
class CachedResponseCallback implements Callback {
    final Marker event;
    final ApiManager app;
    final String cacheKey;
    final String backupCacheKey;

    CachedResponseCallback(ApiManager app, Marker event, String cacheKey, String backupCacheKey) {
        this.app = app;
        this.event = event;
        this.cacheKey = cacheKey;
        this.backupCacheKey = backupCacheKey;
    }

    @Override
    public void success(Object list, Response response) {
        handleResponse((NewsList2) list, response);
    }

    public void handleResponse(NewsList2 list, Response response) {
        // The event is passed on before anything is written.
        LifestyleApp.getEventBus().post(new NewsMarkerPair(list, event));
        if (AppConfig.DEBUG_MODE && LifestyleApp.getDiskCache() != null) {
            // The expiry argument is 60. The copy under backupCacheKey has no expiry and is what
            // failure reads back.
            LifestyleApp.getDiskCache().put(cacheKey, list, 60);
            LifestyleApp.getDiskCache().put(backupCacheKey, list);
        }
    }

    // On network or HTTP errors the stored backup copy is used when caching is on.
    @Override
    public void failure(RetrofitError error) {
        // Only NETWORK and HTTP errors reach the backup. Other kinds, or a null error, give
        // NewsMarkerPair with a null list, not MarkerWrapper.
        if (error != null && (error.getKind() == RetrofitError.Kind.NETWORK || error.getKind() == RetrofitError.Kind.HTTP)) {
            if (AppConfig.DEBUG_MODE && LifestyleApp.getDiskCache() != null) {
                LifestyleApp.getDiskCache().getAsync(backupCacheKey, NewsList2.class, new CacheFallbackSubscriber(this));
            } else {
                LifestyleApp.getEventBus().post(new MarkerWrapper(event));
            }
        } else {
            LifestyleApp.getEventBus().post(new NewsMarkerPair(null, event));
        }
    }
}
