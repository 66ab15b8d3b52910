/*
 * Answers a cache lookup made for a parent NewsBodyCallback, turning the result into one bus event
 * tagged with that parent's request.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.cache.LoadCallback;
import co.pridevia.cooking.models.RecipeListModel;
import co.pridevia.cooking.wrapper.CaptionHolder;
import co.pridevia.cooking.wrapper.TaggedCaption;

/**
 * Stale-cache fallback after a failed article download: posts the kept copy, or the failure.
 */
class CachedNewsBodyCallback extends LoadCallback<RecipeListModel> {
    final NewsBodyCallback parent;

    CachedNewsBodyCallback(NewsBodyCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(RecipeListModel value) {
        // A null copy counts as a miss and goes down the error path.
        if (value != null) {
            CookingApplication.getBus().post(new TaggedCaption(parent.request, value));
        } else {
            onError(null);
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is ignored; the event carries only the parent's request.
        CookingApplication.getBus().post(new CaptionHolder(parent.request));
    }
}
