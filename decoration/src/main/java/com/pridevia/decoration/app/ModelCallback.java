/*
 * Turns the outcome of a NewsListResponse request into bus events. Success posts an ItemHolder
 * carrying only the news body, without the Unit. Failure posts a UnitHolder carrying the Unit, so
 * only the failure event identifies the request.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.ItemHolder;
import com.pridevia.decoration.data.Unit;
import com.pridevia.decoration.data.UnitHolder;
import com.pridevia.decoration.models.NewsListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ModelCallback implements Callback<NewsListResponse> {

    final ApiManager owner;
    final Unit callback;

    ModelCallback (ApiManager apiManager, Unit callback) {
        this.owner = apiManager;
        this.callback = callback;
    }

    @Override
    public void success(NewsListResponse news, Response response) {
        handleResult(news, response);
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        DecorationApp.getBus().post(new UnitHolder(callback));
    }

    /**
     * The Response is unused; a null body is wrapped and posted as is.
     */
    public void handleResult(final NewsListResponse news, Response response) {
        DecorationApp.getBus().post(new ItemHolder(news));
    }

}
