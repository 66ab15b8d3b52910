/*
 * Reads the stored copy after StoreCallback's network or HTTP failure. A non-null cached list is
 * posted as a SegmentBinding for the owner's request; otherwise a SegmentHolder for that request
 * reports that no data is available. No further network attempt is made.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.cache.LoadCallback;
import com.pridevia.decoration.data.SegmentBinding;
import com.pridevia.decoration.data.SegmentHolder;
import com.pridevia.decoration.models.ArticleListResponse;

class RetryTask extends LoadCallback<ArticleListResponse> {

    /**
     * Only owner.request is read, to tag both the success and the failure events.
     */
    final StoreCallback owner;

    RetryTask(StoreCallback manager) {
        owner = manager;
    }

    @Override
    public void onSuccess(ArticleListResponse adListResponse) {
        if(adListResponse != null) {
            DecorationApp.getBus().post(new SegmentBinding(adListResponse, owner.request));
        } else {
            // A null cached value takes the same path as an error, ending in a SegmentHolder.
            onError(null);
        }
    }

    @Override
    public void onError(Exception e) {
        DecorationApp.getBus().post(new SegmentHolder(owner.request));
    }
}
