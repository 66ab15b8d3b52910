/*
 * Handles the result of an asynchronous cache lookup for an AdLoadSource. A non-null list is
 * posted as a TagBinding paired with the request. A null list or an error starts a network load,
 * and its reply goes to the stored Retrofit callback.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.cache.LoadCallback;
import com.pridevia.decoration.data.AdLoadSource;
import com.pridevia.decoration.data.TagBinding;
import com.pridevia.decoration.models.ArticleListResponse;

import retrofit.Callback;

class SyncTask extends LoadCallback<ArticleListResponse> {

    final ApiManager owner;
    final AdLoadSource request;
    final Callback callback;

    SyncTask(ApiManager owner, AdLoadSource request, Callback callback) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ArticleListResponse list) {

        if(list != null) {
            DecorationApp.getBus().post(new TagBinding(list, request));
        } else {
            // A null list counts as a cache miss, so it takes the same network path as an error.
            onError(null);
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is ignored; label, section and rank select what loadMostVisitedByCategory
        // fetches, and only callback sees its outcome.
        owner.getAppApi().loadMostVisitedByCategory(request.getLabel(), request.getSection(), request.getRank(), callback);
    }
}
