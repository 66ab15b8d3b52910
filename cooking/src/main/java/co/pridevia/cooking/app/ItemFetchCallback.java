/*
 * Delivers a GeoPlace list fetch to the application bus. A parsed ItemListResponse is posted as
 * RecipePlace together with the GeoPlace that asked for it. Any RetrofitError posts GeoPlaceSource
 * with just that GeoPlace.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.ItemListResponse;
import co.pridevia.cooking.wrapper.GeoPlace;
import co.pridevia.cooking.wrapper.GeoPlaceSource;
import co.pridevia.cooking.wrapper.RecipePlace;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ItemFetchCallback implements Callback<ItemListResponse> {

    final ServiceClient app;

    final GeoPlace request;

    ItemFetchCallback(ServiceClient app, GeoPlace request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void success(ItemListResponse rawItems, Response response) {
        deliverItem(rawItems, response);
    }

    public void deliverItem(ItemListResponse rawItems, Response response) {
        CookingApplication.getBus().post(new RecipePlace(rawItems, request));
    }

    @Override
    public void failure(RetrofitError error) {
       // The error itself is not forwarded, so subscribers can't tell network failures from HTTP
       // failures.
       CookingApplication.getBus().post(new GeoPlaceSource(request));
    }
}
