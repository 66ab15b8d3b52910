/*
 * Callback that takes a raw Response and discards it. Success forwards to the empty onAck hook and
 * failure is ignored, so no event is posted either way.
 */
package co.pridevia.cooking.app;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class EmptyAckCallback implements Callback<Response> {

    final ServiceClient app;

    EmptyAckCallback(ServiceClient app) {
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
