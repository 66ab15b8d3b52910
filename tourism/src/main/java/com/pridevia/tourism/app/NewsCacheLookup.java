/*
 * Handles the cache read that NewsCallback starts after a network or HTTP error: a cached list is
 * posted as a NewsMetaItem, and anything else is posted as a MetaItem for the same request.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.cache.ValueCallback;
import com.pridevia.tourism.data.MetaItem;
import com.pridevia.tourism.data.NewsMetaItem;
import com.pridevia.tourism.models.NewsList;

class NewsCacheLookup extends ValueCallback<NewsList> {

    final NewsCallback owner;

    NewsCacheLookup(NewsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(NewsList value) {
        if (value != null) {
            App.getBus().post(new NewsMetaItem(value, owner.request));
        } else {
            // A null value counts as a miss, so it takes the same path as a cache error.
            onFailure(null);
        }
    }

    @Override
    public void onFailure(Exception e) {
        App.getBus().post(new MetaItem(owner.request));
    }
}
