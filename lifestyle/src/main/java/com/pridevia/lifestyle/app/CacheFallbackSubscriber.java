package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.cache.callback.ResultCallback;
import com.pridevia.lifestyle.holders.VideoDetailFailed;
import com.pridevia.lifestyle.holders.VideoDetailLoaded;
import com.pridevia.lifestyle.models.NewsList2;

/**
 * Reads the backup copy for a CachedResponseCallback. A null list or a read failure ends in
 * VideoDetailFailed for the parent's request.
 */
class CacheFallbackSubscriber extends ResultCallback<NewsList2> {
    final CachedResponseCallback parent;

    CacheFallbackSubscriber(CachedResponseCallback callback) {
        this.parent = callback;
    }

    @Override
    public void onSuccess(NewsList2 list) {
        if (list != null) {
            LifestyleApp.getEventBus().post(new VideoDetailLoaded(list, parent.event));
        } else {
            onFailure(null);
        }
    }

    @Override
    public void onFailure(Exception e) {
        LifestyleApp.getEventBus().post(new VideoDetailFailed(parent.event));
    }
}
