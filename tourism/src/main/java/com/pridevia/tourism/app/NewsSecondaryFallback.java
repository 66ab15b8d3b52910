package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.cache.ValueCallback;
import com.pridevia.tourism.data.Meta;
import com.pridevia.tourism.data.NewsMetaItem;
import com.pridevia.tourism.models.NewsList;

import retrofit.Callback;

/**
 * Receives a cache lookup for a Meta request. A hit is posted directly; a miss calls
 * listMostVisitedNews with the Meta's mime type (the service) and page.
 */
class NewsSecondaryFallback extends ValueCallback<NewsList> {

    final DataManager owner;
    final Meta request;
    final Callback<NewsList> callback;

    NewsSecondaryFallback(DataManager owner, Meta request, Callback<NewsList> callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(NewsList news) {
        if (news != null) {
            App.getBus().post(new NewsMetaItem(news, request));
        } else {
            // A null value counts as a miss.
            onFailure(null);
        }
    }

    // Nothing usable was found locally, so the list is requested from the API.
    @Override
    public void onFailure(Exception e) {
        owner.getAppApi().listMostVisitedNews(request.getMimeType(), request.getId(), callback);
    }
}
