/*
 * Turns the outcome of an AdListResponse request for one Zone into bus events. Success posts a
 * ZoneBinding carrying the response and the zone. Failure posts a ZoneItem carrying only the zone,
 * so subscribers still learn which zone failed.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Zone;
import com.pridevia.decoration.data.ZoneBinding;
import com.pridevia.decoration.data.ZoneItem;
import com.pridevia.decoration.models.AdListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DetailCallback implements Callback<AdListResponse> {

    final ApiManager owner;
    final Zone callback;

    DetailCallback (ApiManager owner, Zone callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void success(AdListResponse res, Response response) {
        handleResult(res, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        DecorationApp.getBus().post(new ZoneItem(callback));
    }

    /**
     * The Retrofit Response is unused, and the body is posted without a null check, so a null body
     * still produces a ZoneBinding.
     */
    public void handleResult(final AdListResponse adListResponse, Response response) {
        DecorationApp.getBus().post(new ZoneBinding(adListResponse, callback));
    }
}
