/*
 * Delivers a news list reply to the app bus, tagged with the request event that asked for it. When
 * Constants.debugEnabled is set, a success also stores the list under a memory key and a disk key.
 * In that mode, network and HTTP failures are answered from the disk copy instead of with a
 * failure event.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.Constants;
import com.pridevia.tourism.data.CategoryPagedRequestEvent;
import com.pridevia.tourism.data.NewsValueItem;
import com.pridevia.tourism.data.ValueItem;
import com.pridevia.tourism.models.NewsList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NewsListCallback implements Callback<NewsList> {

    final DataManager repository;
    final CategoryPagedRequestEvent section;

    final String memoryKey;
    final String diskKey;

    NewsListCallback(DataManager repository, CategoryPagedRequestEvent section, String memoryKey, String diskKey) {
        this.repository = repository;
        this.section = section;
        this.memoryKey = memoryKey;
        this.diskKey = diskKey;
    }

    @Override
    public void success(NewsList news, Response response) {
        deliverNews(news, response);
    }

    public void deliverNews(NewsList news, Response response) {

        App.getBus().post(new NewsValueItem(news, section));

        if (Constants.debugEnabled) {

            // The first copy is stored with 60 as its lifetime argument. The second has none
            // and is the one read back on failure.
            App.getHttpCache().putWithTtl(memoryKey, news, 60);
            App.getHttpCache().put(diskKey, news);
        }
    }

    @Override
    public void failure(RetrofitError error) {

        // Network and HTTP errors fall back to the disk cache when caching is on
        if (error != null &&
                (error.getKind() == RetrofitError.Kind.NETWORK || error.getKind() == RetrofitError.Kind.HTTP)) {

            if (Constants.debugEnabled) {
                App.getHttpCache().getAsync(diskKey, NewsList.class, new NewsCacheCallback(this));
            } else {
                // With caching off, network and HTTP errors post a bare ValueItem that carries
                // only the section.
                App.getBus().post(new ValueItem(section));
            }
        } else {
            // Any other error kind, or a null error, posts a NewsValueItem with a null list, so
            // subscribers see the section with no data.
            App.getBus().post(new NewsValueItem(null, section));
        }
    }
}
