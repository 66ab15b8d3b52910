/*
 * Sends a Category2 list fetch result to the bus. Success posts RecipeCategory holding the
 * ItemListResponse and the Category2, and failure posts CategorySource with the Category2 alone.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.ItemListResponse;
import co.pridevia.cooking.wrapper.Category2;
import co.pridevia.cooking.wrapper.CategorySource;
import co.pridevia.cooking.wrapper.RecipeCategory;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ShoppingListFetchCallback implements Callback<ItemListResponse> {

    final ServiceClient app;

    final Category2 request;

    ShoppingListFetchCallback(ServiceClient app, Category2 request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void success(ItemListResponse rawItems, Response response) {
        deliverList(rawItems, response);
    }

    public void deliverList(ItemListResponse rawItems, Response response) {
        CookingApplication.getBus().post(new RecipeCategory(rawItems, request));
    }

    @Override
    public void failure(RetrofitError error) {
       // No retry or cache fallback happens here; the RetrofitError is dropped and only the
       // request is reported.
       CookingApplication.getBus().post(new CategorySource(request));
    }
}
