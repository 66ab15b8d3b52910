/*
 * Handles a Dish response for a Timer request. On success it posts DishTimer, and in debug mode
 * with an open image cache it also stores the Dish under two keys. Errors that are neither network
 * nor HTTP post DishTimer with a null Dish. Network or HTTP errors either read the cacheKey copy
 * back through RetryRecipeFetchTask or post TimerSource.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.wrapper.DishTimer;
import co.pridevia.cooking.wrapper.Timer;
import co.pridevia.cooking.wrapper.TimerSource;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RecipeSaveCallback implements Callback<Dish> {

    final ServiceClient app;

    final Timer request;

    final String key;

    final String cacheKey;

    RecipeSaveCallback(ServiceClient app, Timer request,
                       String key, String cacheKey) {
        this.app = app;
        this.request = request;
        this.key = key;
        this.cacheKey = cacheKey;
    }

    @Override
    public void success(Dish dish, Response response) {
        deliverSaved(dish, response);
    }

    public void deliverSaved(Dish dish, Response response) {
        // The event is posted before caching, so subscribers get the Dish even when no cache is
        // open.
        CookingApplication.getBus().post(new DishTimer(dish, request));
        if (AppConfig.debugMode && CookingApplication.getImageCache() != null) {
            CookingApplication.getImageCache().saveTimed(key, dish, 60);
            CookingApplication.getImageCache().saveForever(cacheKey, dish);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // A null error takes this first branch. For example, a CONVERSION error posts
        // DishTimer(null, request), while a NETWORK error goes to the else branch.
        if (error == null ||
                !(error.getKind() == RetrofitError.Kind.NETWORK ||
                        error.getKind() == RetrofitError.Kind.HTTP)) {
            CookingApplication.getBus().post(new DishTimer(null, request));
        } else {
            if (AppConfig.debugMode && CookingApplication.getImageCache() != null) {
                CookingApplication.getImageCache().fetch(cacheKey, Dish.class, new RetryRecipeFetchTask(this));
            } else {
                // Outside debug mode, or with no cache open, only the request is posted.
                CookingApplication.getBus().post(new TimerSource(request));
            }
        }
    }
}
