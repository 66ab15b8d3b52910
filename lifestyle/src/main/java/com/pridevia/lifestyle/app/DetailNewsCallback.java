/*
 * Handles the Retrofit reply for a single article in DetailActivity. It stops the refresh spinner,
 * copies the article's identifying fields into a new NewsItem, appends that item and a
 * NewsFragment for it, and shows position 0.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.fragments.ir.NewsFragment;
import com.pridevia.lifestyle.models.News2;
import com.pridevia.lifestyle.models.NewsItem;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DetailNewsCallback implements Callback<News2> {
    final DetailActivity activity;

    DetailNewsCallback(DetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void success(News2 news2, Response response) {
        onNewsLoaded(news2, response);
    }

    public void onNewsLoaded(News2 news2, Response response) {
        activity.refreshLayout.setRefreshing(false);

        // Only id, category, service, section, date and title are copied into the list entry.
        NewsItem item = new NewsItem();
        item.id = news2.id;
        item.catId = news2.catId;
        item.serviceId = news2.serviceId;
        item.secId = news2.secId;
        item.pdate = news2.pdate;
        item.title = news2.title;
        activity.newsItems.add(item);
        activity.pagerAdapter.addFragment(NewsFragment.newInstance(item, activity.newsSource));
        activity.pagerAdapter.notifyDataSetChanged();
        // Always shows index 0, which is the new article only when newsItems was empty before this
        // call.
        activity.showNewsAt(0);
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure only the spinner stops; nothing is added to the list or the pager.
        activity.refreshLayout.setRefreshing(false);
    }

}
