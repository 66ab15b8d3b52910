/*
 * Posts the result of an Ingredient-keyed list fetch. Success posts RecipeIngredient with the
 * ItemListResponse and the Ingredient, and any failure posts IngredientSource with the Ingredient.
 * Each Retrofit outcome produces one event.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.ItemListResponse;
import co.pridevia.cooking.wrapper.Ingredient;
import co.pridevia.cooking.wrapper.IngredientSource;
import co.pridevia.cooking.wrapper.RecipeIngredient;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SyncFetchCallback implements Callback<ItemListResponse> {

    final ServiceClient app;

    final Ingredient request;

    SyncFetchCallback(ServiceClient app, Ingredient request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void success(ItemListResponse rawItems, Response response) {
        deliverSync(rawItems, response);
    }

    public void deliverSync(ItemListResponse rawItems, Response response) {
        CookingApplication.getBus().post(new RecipeIngredient(rawItems, request));
    }

    @Override
    public void failure(RetrofitError error) {
       // Neither the error kind nor the error body is passed on.
       CookingApplication.getBus().post(new IngredientSource(request));
    }
}
