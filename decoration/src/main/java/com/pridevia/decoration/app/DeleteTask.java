/*
 * Handles the result of an asynchronous cache lookup for one Segment. A non-null list is posted on
 * the app bus as a SegmentBinding paired with the request. A null list or an error starts a
 * network load, and its reply goes to the stored Retrofit callback.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.cache.LoadCallback;
import com.pridevia.decoration.data.Segment;
import com.pridevia.decoration.data.SegmentBinding;
import com.pridevia.decoration.models.ArticleListResponse;

import retrofit.Callback;

class DeleteTask extends LoadCallback<ArticleListResponse> {

    final ApiManager owner;
    final Segment request;
    final Callback callback;

    DeleteTask(ApiManager manager, Segment photo, Callback callback) {
        owner = manager;
        request = photo;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ArticleListResponse list) {
        if(list != null) {
            DecorationApp.getBus().post(new SegmentBinding(list, request));
        } else {
            // A null list counts as a cache miss, so it takes the same network path as an error.
            onError(null);
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is ignored; the request's label and rank select what loadMostCommented
        // fetches, and its outcome reaches subscribers only through callback.
        owner.getAppApi().loadMostCommented(request.getLabel(), request.getRank(), callback);
    }
}
