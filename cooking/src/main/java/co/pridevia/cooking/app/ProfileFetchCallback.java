/*
 * Carries a single Banner2 result to the bus for a Step request. Success posts MealStep built from
 * the Step and then the Banner2, in that argument order. Failure posts StepHolder with only the
 * Step.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.models.Banner2;
import co.pridevia.cooking.wrapper.MealStep;
import co.pridevia.cooking.wrapper.Step;
import co.pridevia.cooking.wrapper.StepHolder;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ProfileFetchCallback implements Callback<Banner2> {

    final ServiceClient app;

    final Step request;

    ProfileFetchCallback(ServiceClient app, Step request) {
        this.app = app;
        this.request = request;
    }

    @Override
    public void success(Banner2 rawItem, Response response) {
        deliverProfile(rawItem, response);
    }

    public void deliverProfile(Banner2 rawItem, Response response) {
        // The Banner2 is passed on without a null check.
        CookingApplication.getBus().post(new MealStep(request, rawItem));
    }

    @Override
    public void failure(RetrofitError error) {
       CookingApplication.getBus().post(new StepHolder(request));
    }
}
