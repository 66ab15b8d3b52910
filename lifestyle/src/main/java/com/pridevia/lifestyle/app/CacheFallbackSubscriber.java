package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.cache.ResultCallback;
import com.pridevia.lifestyle.holders.MarkerWrapper;
import com.pridevia.lifestyle.holders.NewsMarkerPair;
import com.pridevia.lifestyle.models.NewsList2;

/**
 * Reads the backup copy for a CachedResponseCallback. A null list or a read failure ends in
 * MarkerWrapper for the parent's request.
 */
class CacheFallbackSubscriber extends ResultCallback<NewsList2> {
    final CachedResponseCallback parent;

    CacheFallbackSubscriber(CachedResponseCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onSuccess(NewsList2 list) {
        if (list != null) {
            LifestyleApp.getEventBus().post(new NewsMarkerPair(list, parent.event));
        } else {
            onFailure(null);
        }
    }

    @Override
    public void onFailure(Exception e) {
        LifestyleApp.getEventBus().post(new MarkerWrapper(parent.event));
    }
}
