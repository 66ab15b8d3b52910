/*
 * Turns the outcome of a Banner2 request for one Caption into bus events. Success posts a
 * CaptionBinding, and failure posts a CaptionHolder carrying only the caption, so both events
 * identify which caption they belong to.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Caption;
import com.pridevia.decoration.data.CaptionBinding;
import com.pridevia.decoration.data.CaptionHolder;
import com.pridevia.decoration.models.Banner2;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ReplyCallback implements Callback<Banner2> {

    final ApiManager owner;
    final Caption job;

    ReplyCallback (ApiManager owner, Caption job) {
        this.owner = owner;
        this.job = job;
    }

    @Override
    public void success(Banner2 banner2, Response response) {
        handleResult(banner2, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        DecorationApp.getBus().post(new CaptionHolder(job));
    }

    public void handleResult(final Banner2 banner2, Response response) {
        // Unlike the other bindings here, the request comes first and the body second; a null body
        // is passed through unchecked.
        DecorationApp.getBus().post(new CaptionBinding(job, banner2));
    }
}
