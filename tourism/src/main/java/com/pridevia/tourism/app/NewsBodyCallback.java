/*
 * Handles the response for one Label's news body and posts a NewsBody result on the bus as a
 * LabelNews. When Constants.debugEnabled is set, success also writes two cache copies and failure
 * reads the stale copy back. Otherwise failure posts a LabelHolder for the event.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.data.Label;
import com.pridevia.tourism.data.LabelHolder;
import com.pridevia.tourism.data.LabelNews;
import com.pridevia.tourism.models.NewsBody;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NewsBodyCallback implements Callback {
    final Label event;
    final DataManager dataManager;
    final String key;
    final String staleDataKey;

    NewsBodyCallback(DataManager dataManager, Label event, String key, String staleDataKey) {
        this.dataManager = dataManager;
        this.event = event;
        this.key = key;
        this.staleDataKey = staleDataKey;
    }

    @Override
    public void success(Object result, Response response) {
        // The raw Callback passes an Object, so the request must produce a NewsBody or this cast
        // throws.
        onSuccess((NewsBody) result, response);
    }

    public void onSuccess(NewsBody body, Response response) {
        App.getBus().post(new LabelNews(event, body));
        if (Constants.debugEnabled) {
            // 60 * 60 * 24 is 86400 seconds, one day. The staleDataKey copy below has no expiry.
            App.getHttpCache().putWithTtl(key, body, 60 * 60 * 24);
            App.getHttpCache().put(staleDataKey, body);
        }
    }


    @Override
    public void failure(RetrofitError e) {
        if (Constants.debugEnabled) {
            App.getHttpCache().getAsync(staleDataKey, NewsBody.class, new CachedNewsBodyCallback(this));
        } else {
            App.getBus().post(new LabelHolder(event));
        }
    }
}
