/*
 * Cache-read fallback for RecipeSaveCallback that reuses the outer callback's Timer request. It
 * posts DishTimer when a cached Dish comes back, and TimerSource when the cache has none or fails.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.cache.LoadCallback;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.wrapper.DishTimer;
import co.pridevia.cooking.wrapper.TimerSource;

class RetryRecipeFetchTask extends LoadCallback<Dish> {

    final RecipeSaveCallback outer;

    RetryRecipeFetchTask(RecipeSaveCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(Dish dish) {
        if (dish != null) {
            CookingApplication.getBus().post(new DishTimer(dish, outer.request));
        } else {
            // A null Dish ends in TimerSource, the same as a cache error.
            onError(null);
        }
    }

    @Override
    public void onError(Exception e) {
        CookingApplication.getBus().post(new TimerSource(outer.request));
    }
}
