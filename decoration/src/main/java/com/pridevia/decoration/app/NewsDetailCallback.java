package com.pridevia.decoration.app;

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Title;
import com.pridevia.decoration.data.TitleHolder;
import com.pridevia.decoration.data.TitledModel;
import com.pridevia.decoration.models.NewsDetail;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The article body requested by a Title: posts TitledModel (and keeps it in the cache when
 * caching is on and the cache is open), or TitleHolder when the server fails.
 */
class NewsDetailCallback implements Callback<NewsDetail> {
    final ApiManager owner;
    final Title request;
    final String key;

    NewsDetailCallback(ApiManager owner, Title request, String key) {
        this.owner = owner;
        this.request = request;
        this.key = key;
    }

    @Override
    public void success(NewsDetail detail, Response response) {
        DecorationApp.getBus().post(new TitledModel(request, detail));
        if (AppConfig.cacheEnabled && DecorationApp.getCache() != null) {
            DecorationApp.getCache().put(key, detail, 60 * 60 * 24);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        DecorationApp.getBus().post(new TitleHolder(request));
    }
}
