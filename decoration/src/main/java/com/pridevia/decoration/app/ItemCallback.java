/*
 * Turns the outcome of an AdListResponse request for one Note into bus events. Success posts a
 * NoteBinding carrying the response and the note. Failure posts a NoteItem carrying only the note,
 * so subscribers still know which note failed.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Note;
import com.pridevia.decoration.data.NoteBinding;
import com.pridevia.decoration.data.NoteItem;
import com.pridevia.decoration.models.AdListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ItemCallback implements Callback<AdListResponse> {

    final ApiManager owner;
    final Note callback;

    ItemCallback(ApiManager owner, Note callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void success(AdListResponse res, Response response) {
        handleResult(res, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        DecorationApp.getBus().post(new NoteItem(callback));
    }

    /**
     * The Retrofit Response is unused, and the body is posted without a null check, so a null body
     * still yields a NoteBinding.
     */
    public void handleResult(final AdListResponse adListResponse, Response response) {
        DecorationApp.getBus().post(new NoteBinding(adListResponse, callback));
    }
}
