/*
 * Handles the reply to a single news request in the reader. On success it builds a list item from
 * the body, appends it as a new page and selects the first page. Either outcome stops the refresh
 * spinner.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.fragments.ir.NewsFragment;
import com.pridevia.tourism.models.News;
import com.pridevia.tourism.models.NewsBody;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NewsBodyCallback2 implements Callback<NewsBody> {
  final DetailActivity activity;

  NewsBodyCallback2(DetailActivity activity) {
    this.activity = activity;
  }

  @Override public void success(NewsBody newsBody, Response response) {
    showNews(newsBody, response);
  }

  public void showNews(NewsBody body, Response response) {

    activity.refreshLayout.setRefreshing(false);

    // Only these six fields are copied, and the new News keeps its defaults for the rest.
    News news = new News();
    news.id = body.id;
    news.cat_id = body.cat_id;
    news.service_id = body.service_id;
    news.sec_id = body.sec_id;
    news.pdate = body.pdate;
    news.title = body.title;

    activity.newsList.add(news);
    activity.adapter.addFragment(NewsFragment.newInstance(news, activity.fragmentMode));
    activity.adapter.notifyDataSetChanged();

    activity.selectNews(0);
  }

  @Override public void failure(RetrofitError error) {
    activity.refreshLayout.setRefreshing(false);
  }
}
