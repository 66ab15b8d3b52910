/*
 * Serves a label's news body from the cache first. A cached value is posted as LabelNews, while a
 * null value or a cache error starts a network request for the same label's detail.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.cache.ValueCallback;
import com.pridevia.tourism.data.Label;
import com.pridevia.tourism.data.LabelNews;
import com.pridevia.tourism.models.NewsBody;

import retrofit.Callback;

class NewsLabelCallback extends ValueCallback<NewsBody> {
    final DataManager repository;
    final Label label;
    final Callback callback;

    NewsLabelCallback(DataManager repository, Label label, Callback callback) {
        this.repository = repository;
        this.label = label;
        this.callback = callback;
    }

    @Override
    public void onSuccess(NewsBody value) {
        if (value != null) {
            App.getBus().post(new LabelNews(this.label, value));
        } else {
            onFailure((Exception) null);
        }
    }

    @Override
    public void onFailure(Exception el) {
        // The network result goes to the Retrofit callback given at construction, not back through
        // this class.
        this.repository.getAppApi().getNewsDetail(this.label.getText(), this.callback);
    }
}
