package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.cache.ResultCallback;
import com.pridevia.lifestyle.holders.NewsMarkerPair;
import com.pridevia.lifestyle.holders.Marker;
import com.pridevia.lifestyle.models.NewsList2;

import retrofit.Callback;

/**
 * Handles a NewsList2 found for a Marker. A non-null list gives NewsMarkerPair, and
 * null is treated as a failure.
 */
class VideoDetailRefreshSubscriber extends ResultCallback<NewsList2> {
    final Marker request;
    final ApiManager app;
    final Callback callback;

    VideoDetailRefreshSubscriber(ApiManager app, Marker request, Callback callback) {
        this.app = app;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(NewsList2 object) {
        if (object != null) {
            LifestyleApp.getEventBus().post(new NewsMarkerPair(object, request));
        } else {
            onFailure(null);
        }
    }

    // Nothing usable was found, so the list is requested from the web service instead.
    @Override
    public void onFailure(Exception e) {
        // Sends only label and rank, with no page. e is ignored and may be null, and the web
        // response goes to callback.
        app.getWebserviceApi().getMostVisited(request.getLabel(), request.getRank(), callback);
    }
}
