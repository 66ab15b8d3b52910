/*
 * Turns the result of a Retrofit category request into event-bus posts. A successful response is
 * cast to CategoryList and posted inside a CategoryHolder, while a failure posts a UrlHolder that
 * carries the original request instead of the error.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.CategoryHolder;
import com.pridevia.tourism.data.CategoryRequest;
import com.pridevia.tourism.data.UrlHolder;
import com.pridevia.tourism.models.CategoryList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class CategoryCallback implements Callback {

    final DataManager repository;
    final CategoryRequest request;

    CategoryCallback(DataManager repository, CategoryRequest request) {
        this.repository = repository;
        this.request = request;
    }

    @Override
    public void success(Object result, Response response) {
        this.deliverCategories((CategoryList) result, response);
    }

    public void deliverCategories(CategoryList value, Response response) {
        App.getBus().post(new CategoryHolder(value));
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        // The RetrofitError itself is dropped; only the request travels on the bus.
        App.getBus().post(new UrlHolder(this.request));
    }
}
