package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.cache.ResultCallback;
import com.pridevia.lifestyle.holders.CategoryEvent;
import com.pridevia.lifestyle.holders.NewsCategoryPair;
import com.pridevia.lifestyle.models.NewsList2;

import retrofit.Callback;

/**
 * Handles a NewsList2 found for a CategoryEvent. A non-null list gives NewsCategoryPair, and null is
 * treated as a failure.
 */
class PagedVideoListSubscriber extends ResultCallback<NewsList2> {
    final CategoryEvent request;
    final ApiManager app;
    final Callback callback;

    PagedVideoListSubscriber(ApiManager app, CategoryEvent request, Callback callback) {
        this.app = app;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(NewsList2 object) {
        if (object != null) {
            LifestyleApp.getEventBus().post(new NewsCategoryPair(object, request));
        } else {
            onFailure(null);
        }
    }

    // Nothing usable was found, so the list is requested from the web service instead.
    @Override
    public void onFailure(Exception e) {
        // Reuses the request's label, page and rank. e is ignored and may be null, and the web
        // response goes to callback.
        app.getWebserviceApi().getServiceCategoryPage(request.getLabel(), request.getPage(), request.getRank(), callback);
    }
}
