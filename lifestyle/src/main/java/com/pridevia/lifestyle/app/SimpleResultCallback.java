/*
 * Answers an ItemDetails request: the ItemListData body is posted inside SettingsHolder, and a
 * failure posts ItemHolder with the request.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;
import com.pridevia.lifestyle.holders.ItemDetails;
import com.pridevia.lifestyle.holders.ItemHolder;
import com.pridevia.lifestyle.holders.SettingsHolder;
import com.pridevia.lifestyle.models.ItemListData;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SimpleResultCallback implements Callback {
    final ApiManager app;
    /**
     * Only the failure path uses this request; SettingsHolder is built from the list alone.
     */
    final ItemDetails event;

    SimpleResultCallback(ApiManager app, ItemDetails event) {
        this.app = app;
        this.event = event;
    }

    @Override
    public void success(Object list, Response response) {
        // Any body other than ItemListData or null throws ClassCastException here.
        handleResponse((ItemListData) list, response);
    }

    public void handleResponse(ItemListData list, Response response) {
        LifestyleApp.getEventBus().post(new SettingsHolder(list));
    }

    @Override
    public void failure(RetrofitError error) {
        LifestyleApp.getEventBus().post(new ItemHolder(event));
    }
}
