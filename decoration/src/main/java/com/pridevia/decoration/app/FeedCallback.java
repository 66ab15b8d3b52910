/*
 * Turns the outcome of an AdListResponse request for one Ticket into bus events. Success posts a
 * TicketBinding carrying the response and the ticket. Failure posts a TicketItem carrying only the
 * ticket, so subscribers still know which ticket failed.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Ticket;
import com.pridevia.decoration.data.TicketBinding;
import com.pridevia.decoration.data.TicketItem;
import com.pridevia.decoration.models.AdListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FeedCallback implements Callback<AdListResponse> {

    final ApiManager owner;
    final Ticket callback;

    FeedCallback (ApiManager owner, Ticket callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void success(AdListResponse res, Response response) {
        handleResult(res, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        DecorationApp.getBus().post(new TicketItem(callback));
    }

    /**
     * The Retrofit Response is unused, and the body is posted without a null check, so a null body
     * still yields a TicketBinding.
     */
    public void handleResult(final AdListResponse adListResponse, Response response) {
        DecorationApp.getBus().post(new TicketBinding(adListResponse, callback));
    }
}
