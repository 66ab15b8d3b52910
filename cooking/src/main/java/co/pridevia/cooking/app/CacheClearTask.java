/*
 * Runnable that, when run, posts to the application bus an IngredientHolder wrapping the
 * Ingredient captured at construction, and does no other work.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.wrapper.Ingredient;
import co.pridevia.cooking.wrapper.IngredientHolder;

class CacheClearTask implements Runnable {

    final ServiceClient app;

    final Ingredient request;

    CacheClearTask(ServiceClient app, Ingredient request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void run() {
        CookingApplication.getBus().post(new IngredientHolder(request));
    }
}
