/*
 * Forwards an ItemsResponse fetch to the bus. Success posts ItemHolder2 holding only the response,
 * and failure posts UnitHolder holding the Unit request.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.ItemsResponse;
import co.pridevia.cooking.wrapper.ItemHolder2;
import co.pridevia.cooking.wrapper.Unit;
import co.pridevia.cooking.wrapper.UnitHolder;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RecipeFetchCallback implements Callback<ItemsResponse> {

    final ServiceClient app;

    final Unit request;

    RecipeFetchCallback(ServiceClient app, Unit request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void success(ItemsResponse rawItems, Response response) {
        deliverRecipe(rawItems, response);
    }

    public void deliverRecipe(ItemsResponse rawItems, Response response) {
        // Unlike the failure event, the success event carries no Unit, so subscribers get the data
        // without the request that produced it.
        CookingApplication.getBus().post(new ItemHolder2(rawItems));
    }

    @Override
    public void failure(RetrofitError error) {
       CookingApplication.getBus().post(new UnitHolder(request));
    }
}
