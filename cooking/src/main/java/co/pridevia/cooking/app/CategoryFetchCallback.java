/*
 * Bridges a list fetch to the bus. Success posts RecipeDirection, pairing the parsed
 * ItemListResponse with the original AdDiscountLoadRequest. Failure posts DirectionSource, which
 * carries only that request. Keeping the request in a field lets subscribers match either outcome
 * back to the load that caused it.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.ItemListResponse;
import co.pridevia.cooking.wrapper.AdDiscountLoadRequest;
import co.pridevia.cooking.wrapper.DirectionSource;
import co.pridevia.cooking.wrapper.RecipeDirection;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CategoryFetchCallback implements Callback<ItemListResponse> {

    final ServiceClient app;

    final AdDiscountLoadRequest request;

    CategoryFetchCallback(ServiceClient app, AdDiscountLoadRequest request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void success(ItemListResponse rawItems, Response response) {
        deliverCategory(rawItems, response);
    }

    public void deliverCategory(ItemListResponse rawItems, Response response) {
        CookingApplication.getBus().post(new RecipeDirection(rawItems, request));
    }

    @Override
    public void failure(RetrofitError error) {
       // Error details are dropped, so subscribers see only which request failed.
       CookingApplication.getBus().post(new DirectionSource(request));
    }
}
