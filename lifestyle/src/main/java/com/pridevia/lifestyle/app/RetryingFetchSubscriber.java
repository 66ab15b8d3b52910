/*
 * Handles a News2 lookup for a Label: a non-null result is posted as LabelPair, while null or a
 * failed read falls through to getNewsFull, whose reply goes to the stored Retrofit callback.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.cache.ResultCallback;
import com.pridevia.lifestyle.holders.Label;
import com.pridevia.lifestyle.holders.LabelPair;
import com.pridevia.lifestyle.models.News2;

import retrofit.Callback;

class RetryingFetchSubscriber extends ResultCallback<News2> {
    final Label request;
    final ApiManager app;
    final Callback callback;

    RetryingFetchSubscriber(ApiManager app, Label label, Callback callback) {
        this.app = app;
        this.request = label;
        this.callback = callback;
    }

    @Override
    public void onSuccess(News2 object) {
        if (object != null) {
            LifestyleApp.getEventBus().post(new LabelPair(request, object));
        } else {
            // Routing null through onFailure keeps one fetch path; onFailure never reads the null
            // passed as the exception.
            onFailure(null);
        }
    }

    // Nothing usable was found, so the data is requested from the web service instead.
    @Override
    public void onFailure(Exception e) {
        app.getWebserviceApi().getNewsFull(request.getValue(), callback);
    }
}
