/*
 * Turns the outcome of a request whose body is ignored into a bus event. Any success posts
 * ActionDone and any RetrofitError posts ActionFailed. Neither event carries data from the
 * response or the error.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.CookingApplication;
import co.pridevia.cooking.wrapper.ActionDone;
import co.pridevia.cooking.wrapper.ActionFailed;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ActionResultCallback implements Callback<Response> {

    final ServiceClient app;

    ActionResultCallback(ServiceClient app) {
        this.app = app;
    }

    @Override
    public void success(Response ack, Response response) {
        onActionDone(ack, response);
    }

    /**
     * Both parameters are raw Response objects, and neither is read.
     */
    public void onActionDone(Response ack, Response response) {
        CookingApplication.getBus().post(new ActionDone());
    }

    @Override
    public void failure(RetrofitError error) {
        CookingApplication.getBus().post(new ActionFailed());
    }
}
