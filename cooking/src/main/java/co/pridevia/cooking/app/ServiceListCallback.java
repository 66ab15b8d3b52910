/*
 * Retrofit callback for a service list request. A successful result is posted on the app bus as a
 * DishImage tagged with the requesting listener. When AppConfig.debugMode is on and an image cache
 * exists, the result is also cached. On a network or HTTP failure it reads the cached list through
 * ModelResultCallback or, with no cache, posts an ImageSource; any other failure posts a DishImage
 * with a null Dish.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.AppConfig;
import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.wrapper.DishImage;
import co.pridevia.cooking.wrapper.Image;
import co.pridevia.cooking.wrapper.ImageSource;
import co.pridevia.cooking.models.Dish;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ServiceListCallback implements Callback {

    final ServiceClient service;
    final Image listener;
    final String cacheKey;
    final String listCacheKey;

    ServiceListCallback(ServiceClient service, Image listener, String cacheKey, String listCacheKey) {
        this.service = service;
        this.listener = listener;
        this.cacheKey = cacheKey;
        this.listCacheKey = listCacheKey;
    }


    @Override
    public void success(Object result, Response response) {
        onServicesLoaded((Dish) result, response);
    }

    public void onServicesLoaded(Dish response, Response httpResponse) {
        // The bus post comes first, so the listener gets the data whether or not the caching step
        // runs.
        CookingApplication.getBus().post(new DishImage(response, listener));
        if (AppConfig.debugMode && CookingApplication.getImageCache() != null) {
            // Two copies are stored. The cacheKey copy is saved with a limit of 60, while the
            // listCacheKey copy has no expiry and is the one failure() reads back.
            CookingApplication.getImageCache().saveTimed(cacheKey, response, 60);
            CookingApplication.getImageCache().saveForever(listCacheKey, response);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // On connection or HTTP errors fall back to the cached list when caching is on
        if (error != null && (error.getKind() == RetrofitError.Kind.NETWORK || error.getKind() == RetrofitError.Kind.HTTP)) {
            if (AppConfig.debugMode && CookingApplication.getImageCache() != null) {
                CookingApplication.getImageCache().fetch(listCacheKey, Dish.class, new ModelResultCallback(this));
            } else {
                CookingApplication.getBus().post(new ImageSource(listener));
            }
        } else {
            // CONVERSION and UNEXPECTED errors, and a null error, end here. A DishImage with no
            // Dish still gives the listener a reply.
            CookingApplication.getBus().post(new DishImage(null, listener));
        }
    }
}
