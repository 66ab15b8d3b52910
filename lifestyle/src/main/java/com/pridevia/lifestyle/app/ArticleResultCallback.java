/*
 * Turns the result of loading a News2 for owner.event into an event-bus post. Success posts a
 * LabelPair of the event and the article; failure posts a LabelHolder for the event.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.LabelHolder;
import com.pridevia.lifestyle.holders.LabelPair;
import com.pridevia.lifestyle.models.News2;
import com.pridevia.lifestyle.cache.ResultCallback;

/**
 * callback for a loaded news article
 */
class ArticleResultCallback extends ResultCallback<News2> {

    final NewsBodyCallback owner;

    ArticleResultCallback(NewsBodyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(News2 data) {
        // A null article counts as a failure, so subscribers get a LabelHolder instead of a pair
        // holding null.
        if (data != null)
            LifestyleApp.getEventBus().post(new LabelPair(owner.event, data));
        else
            onFailure(null);
    }

    @Override
    public void onFailure(Exception e) {
        LifestyleApp.getEventBus().post(new LabelHolder(owner.event));
    }

}
