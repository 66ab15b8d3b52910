/*
 * Fire-and-forget callback for calls that return a raw Response. Success goes to an empty onAck
 * and failures are swallowed, so callers get no bus event in any outcome.
 */
package co.pridevia.cooking.app;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class EmptyResponseCallback implements Callback<Response> {

    final ServiceClient app;

    EmptyResponseCallback(ServiceClient app) {
        this.app = app;
    }

    @Override
    public void success(Response ack, Response response) {
        onAck(ack, response);
    }

    public void onAck(Response ack, Response response) {
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
