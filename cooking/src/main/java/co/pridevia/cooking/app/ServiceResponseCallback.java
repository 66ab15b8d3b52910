/*
 * Retrofit callback for one Dish fetch, tied to a Media request. On success the body is cast to
 * Dish and posted on the application bus as a DishMedia with the request. On failure a MediaSource
 * carrying only the request is posted. Both events carry the request, so subscribers can match the
 * result to it.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.wrapper.DishMedia;
import co.pridevia.cooking.wrapper.Media;
import co.pridevia.cooking.wrapper.MediaSource;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ServiceResponseCallback implements Callback {
    final ServiceClient owner ;

    final Media request ;

    ServiceResponseCallback(ServiceClient owner, Media request) {
        this.owner = owner ;

        this.request = request ;
    }

    @Override
    public void success(Object result, Response response) {
        // A response body that is not a Dish throws ClassCastException here.
        postSuccess((Dish) result, response) ;
    }

    public void postSuccess(Dish dish, Response response) {
        CookingApplication.getBus().post(new DishMedia(dish, request));
    }

    @Override
    public void failure(RetrofitError error) {
        CookingApplication.getBus().post(new MediaSource(request));
    }
}
