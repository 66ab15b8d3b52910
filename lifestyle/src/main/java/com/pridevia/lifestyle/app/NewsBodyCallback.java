/*
 * Handles the result of an article-body request tied to a Label event. On success it posts a
 * LabelPair with the body and can also write the body to the disk cache under two keys. On failure
 * it either reads the stale copy back through ArticleResultCallback, or posts a LabelHolder that
 * carries only the event.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.AppConfig;
import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.Label;
import com.pridevia.lifestyle.holders.LabelHolder;
import com.pridevia.lifestyle.holders.LabelPair;
import com.pridevia.lifestyle.models.News2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Article body from the server: posted and cached for a day (and kept without expiry); on failure
 * the kept copy is posted instead, if any.
 */
class NewsBodyCallback implements Callback<News2> {
    final ApiManager app;
    final Label event;
    final String key;
    final String staleKey;

    NewsBodyCallback(ApiManager app, Label event, String key, String staleKey) {
        this.app = app;
        this.event = event;
        this.key = key;
        this.staleKey = staleKey;
    }

    @Override
    public void success(News2 news, Response response) {
        LifestyleApp.getEventBus().post(new LabelPair(event, news));
        if (AppConfig.DEBUG_MODE && LifestyleApp.getDiskCache() != null) {
            // Both writes happen only when AppConfig.DEBUG_MODE is true and a disk cache exists.
            // The expiry argument is 60 * 60 * 24 = 86400. The stale key is written without
            // expiry, so it can outlive the dated entry.
            LifestyleApp.getDiskCache().put(key, news, 60 * 60 * 24);
            LifestyleApp.getDiskCache().put(staleKey, news);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // This is the same condition as in success. The stale copy is read only when caching is
        // on; otherwise the failure posts a LabelHolder at once.
        if (AppConfig.DEBUG_MODE && LifestyleApp.getDiskCache() != null)
            LifestyleApp.getDiskCache().getAsync(staleKey, News2.class, new ArticleResultCallback(this));
        else
            LifestyleApp.getEventBus().post(new LabelHolder(event));
    }
}
