/*
 * Cache callback for one Dish load. A non-null dish is posted on the application bus as a
 * DishImage, paired with the owner's listener. A null dish or a load error posts an ImageSource
 * that carries only that listener, so subscribers can tell a miss from a hit by the event type.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.cache.LoadCallback;
import co.pridevia.cooking.models.Dish;
import co.pridevia.cooking.wrapper.DishImage;
import co.pridevia.cooking.wrapper.ImageSource;
import co.pridevia.cooking.CookingApplication;

class ModelResultCallback extends LoadCallback<Dish> {
    final ServiceListCallback owner ;

    ModelResultCallback(ServiceListCallback owner) {
        this.owner = owner ;
    }

    @Override
    public void onSuccess(Dish updatedDish) {
        if (updatedDish != null) {
            CookingApplication.getBus().post(new DishImage(updatedDish, owner.listener));
        }
        else {
            onError(null) ;
        }
    }

    @Override
    public void onError(Exception e) {
        CookingApplication.getBus().post(new ImageSource(owner.listener));
    }
}
