/*
 * Handles a cached recipe-list load for one caption request. A non-null result is posted on the
 * application bus as a TaggedCaption that pairs it with its request. A null result or a load error
 * instead fetches over the network through the owner's API service, using the request text, and
 * the supplied Retrofit callback receives that response.
 */
package co.pridevia.cooking.app;

import retrofit.Callback;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.cache.LoadCallback;
import co.pridevia.cooking.models.RecipeListModel;
import co.pridevia.cooking.wrapper.Caption;
import co.pridevia.cooking.wrapper.TaggedCaption;

class FallbackResultCallback extends LoadCallback<RecipeListModel> {
    final ServiceClient owner ;

    final Caption request ;

    final Callback callback ;

    FallbackResultCallback(ServiceClient owner, Caption request, Callback callback) {
        this.owner = owner ;

        this.request = request ;

        this.callback = callback ;
    }

    @Override
    public void onSuccess(RecipeListModel updatedResult) {
        if (updatedResult != null) {
            CookingApplication.getBus().post(new TaggedCaption(request, updatedResult));
        }
        else {
            // A null cache result counts as a miss, so it takes the same network fallback as an
            // error.
            onError(null) ;
        }
    }

    @Override
    public void onError(Exception e) {
        owner.getApiService().fetchNewsItem(request.getText(), callback);
    }
}
