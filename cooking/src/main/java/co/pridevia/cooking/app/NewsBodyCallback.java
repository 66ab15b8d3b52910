/*
 * Turns the network answer for an article body request into a bus event: success posts a
 * TaggedCaption with the request and body, and failure posts a CaptionHolder. In debug mode with a
 * cache present, success also stores the body under two keys, and failure reads the stale copy
 * through CachedNewsBodyCallback instead of posting directly.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.RecipeListModel;
import co.pridevia.cooking.wrapper.Caption;
import co.pridevia.cooking.wrapper.CaptionHolder;
import co.pridevia.cooking.wrapper.TaggedCaption;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Network result of an article body: posts it and, in debug mode, caches it for a day plus a copy
 * without expiry that a later failure falls back to.
 */
class NewsBodyCallback implements Callback<RecipeListModel> {
    final ServiceClient app;
    final Caption request;
    final String key;
    final String staleDataKey;

    NewsBodyCallback(ServiceClient app, Caption request, String key, String staleDataKey) {
        this.app = app;
        this.request = request;
        this.key = key;
        this.staleDataKey = staleDataKey;
    }

    @Override
    public void success(RecipeListModel body, Response response) {
        CookingApplication.getBus().post(new TaggedCaption(request, body));
        if (AppConfig.debugMode && CookingApplication.getImageCache() != null) {
            // 60 * 60 * 24 = 86400 seconds, one day; the untimed copy below is what failure()
            // reads back.
            CookingApplication.getImageCache().saveTimed(key, body, 60 * 60 * 24);
            CookingApplication.getImageCache().saveForever(staleDataKey, body);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        if (AppConfig.debugMode && CookingApplication.getImageCache() != null) {
            CookingApplication.getImageCache().fetch(staleDataKey, RecipeListModel.class, new CachedNewsBodyCallback(this));
        } else {
            CookingApplication.getBus().post(new CaptionHolder(request));
        }
    }
}
