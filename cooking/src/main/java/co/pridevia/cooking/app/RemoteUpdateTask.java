package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.cache.LoadCallback;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.wrapper.DishTimer;
import co.pridevia.cooking.wrapper.Timer;

import retrofit.Callback;

/**
 * Cache-first: a cached Dish is posted directly; a miss or error calls fetchMostCommentedServices with callback.
 */
class RemoteUpdateTask extends LoadCallback<Dish> {

    final ServiceClient app;

    final Timer request;

    final Callback callback;

    RemoteUpdateTask(ServiceClient app, Timer request, Callback callback) {
        this.app = app;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Dish dish) {
        // A null from the cache counts as a miss.
        if (dish != null) {
            CookingApplication.getBus().post(new DishTimer(dish, request));
        } else {
            onError(null);
        }
    }

    @Override
    public void onError(Exception e) {
        // The exception is never read, so onError(null) from onSuccess is fine.
        app.getApiService().fetchMostCommentedServices(request.getLabel(), request.getId(), callback);
    }
}
