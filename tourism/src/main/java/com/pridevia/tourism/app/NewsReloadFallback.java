package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.cache.ValueCallback;
import com.pridevia.tourism.data.CategoryPagedRequestEvent;
import com.pridevia.tourism.data.NewsValueItem;
import com.pridevia.tourism.models.NewsList;

import retrofit.Callback;

/**
 * Receives a cache lookup for a paged category news request. A hit is posted straight to the bus;
 * a miss calls listMostVisitedCategoryNews with the stored callback.
 */
class NewsReloadFallback extends ValueCallback<NewsList> {

    final DataManager owner;
    final CategoryPagedRequestEvent request;
    final Callback<NewsList> callback;

    NewsReloadFallback(DataManager owner, CategoryPagedRequestEvent request, Callback<NewsList> callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(NewsList news) {
        if (news != null) {
            App.getBus().post(new NewsValueItem(news, request));
        } else {
            // A null value counts as a miss, so it takes the same API path as a lookup error.
            onFailure(null);
        }
    }

    // Nothing usable was found locally, so the list is requested from the API.
    @Override
    public void onFailure(Exception e) {
        owner.getAppApi().listMostVisitedCategoryNews(request.getService(), request.getCategory(), request.getPage(), callback);
    }
}
