/*
 * Cache-first loader for an Image request. A non-null cached Dish is posted as DishImage. A cache
 * miss or cache error calls fetchServiceCategoryList with the request's service, category and id,
 * handing over the stored callback.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.cache.LoadCallback;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.wrapper.DishImage;
import co.pridevia.cooking.wrapper.Image;

import retrofit.Callback;

class RemoteRecipeLoadTask extends LoadCallback<Dish> {

    final ServiceClient app;

    final Image request;

    final Callback callback;

    RemoteRecipeLoadTask(ServiceClient app, Image request, Callback callback) {
        this.app = app;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Dish dish) {
        if (dish != null) {
            CookingApplication.getBus().post(new DishImage(dish, request));
        } else {
            // A null Dish is treated as a cache miss and sent down the network path.
            onError(null);
        }
    }

    @Override
    public void onError(Exception e) {
        app.getApiService().fetchServiceCategoryList(request.getService(), request.getCategory(), request.getId(), callback);
    }
}
