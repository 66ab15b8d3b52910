package com.pridevia.decoration.app;

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Segment;
import com.pridevia.decoration.data.SegmentBinding;
import com.pridevia.decoration.data.SegmentHolder;
import com.pridevia.decoration.models.ArticleListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback for a Segment's article list. It keeps two cache copies, one under key and one
 * under uniqueKey.
 */
class StoreCallback implements Callback<ArticleListResponse> {

    final ApiManager owner;
    final Segment request;
    final String key, uniqueKey;

    StoreCallback(ApiManager manager, Segment photo, String key, String uniqueKey) {
        owner = manager;
        request = photo;
        this.key = key;
        this.uniqueKey = uniqueKey;
    }

    @Override
    public void success(ArticleListResponse adListResponse, Response response) {
        handleResult(adListResponse, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // On network or HTTP errors, fall back to the stored copy when caching is enabled and the
        // cache is open
        if(retrofitError != null && (retrofitError.getKind() == RetrofitError.Kind.NETWORK || retrofitError.getKind() == RetrofitError.Kind.HTTP)) {
            if (AppConfig.cacheEnabled && DecorationApp.getCache() != null) {
                // This reads back the uniqueKey copy written in handleResult. RetryTask then posts
                // it, or a SegmentHolder if nothing usable is stored.
                DecorationApp.getCache().getAsync(uniqueKey, ArticleListResponse.class, new RetryTask(this));
            } else {
                DecorationApp.getBus().post(new SegmentHolder(request));
            }
        } else {
            // Other error kinds, and a null error, post a SegmentBinding whose list is null, so
            // subscribers must accept null.
            DecorationApp.getBus().post(new SegmentBinding(null, request));
        }
    }

    public void handleResult(final ArticleListResponse res, Response response) {
        DecorationApp.getBus().post(new SegmentBinding(res, request));
        // Subscribers are notified before the cache is written. Both copies are written only when
        // caching is enabled and the cache is open.
        if (AppConfig.cacheEnabled && DecorationApp.getCache() != null) {
            DecorationApp.getCache().put(key, res, 60);
            DecorationApp.getCache().putDefault(uniqueKey, res);
        }
    }
}
