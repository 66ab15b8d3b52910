/*
 * Receives a cached news list for the section of its owning NewsListCallback and posts it on the
 * bus as a NewsValueItem; a null value counts as a miss.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.cache.ValueCallback;
import com.pridevia.tourism.data.NewsValueItem;
import com.pridevia.tourism.data.ValueItem;
import com.pridevia.tourism.models.NewsList;

class NewsCacheCallback extends ValueCallback<NewsList> {
    final NewsListCallback owner;

    NewsCacheCallback(NewsListCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onSuccess(NewsList value) {
        if (value != null) {
            App.getBus().post(new NewsValueItem(value, this.owner.section));
        } else {
            onFailure((Exception) null);
        }
    }

    @Override
    public void onFailure(Exception el) {
        // A miss and an error both post the same ValueItem, which carries only the section.
        App.getBus().post(new ValueItem(this.owner.section));
    }
}
