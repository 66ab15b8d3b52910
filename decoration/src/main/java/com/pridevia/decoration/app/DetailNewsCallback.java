/*
 * Receives the full text of one news item and copies its identifying fields into a new Article. It
 * appends that Article to the activity's list and pager, then selects page 0. Both success and
 * failure stop the refresh spinner first.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.fragments.news.NewsFragment;
import com.pridevia.decoration.models.Article;
import com.pridevia.decoration.models.NewsDetail;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Callback instance for loading full text news
 */
class DetailNewsCallback implements Callback<NewsDetail> {
  final DetailActivity activity;

  DetailNewsCallback(final DetailActivity detailActivity) {
    activity = detailActivity;
  }

  @Override
  public void failure(final RetrofitError error) {
    activity.refreshLayout.setRefreshing(false);
  }

  public void onNewsLoaded(final NewsDetail response, final Response responseRaw) {
    activity.refreshLayout.setRefreshing(false);
    Article news = new Article();
    news.id = response.id;
    news.catId = response.catId;
    news.serviceId = response.serviceId;
    news.secId = response.secId;
    news.pdate = response.pdate;
    news.title = response.title;
    // The article and its fragment are appended together, so the list index and the pager position
    // stay matched. Only the six fields above are copied from the response.
    activity.articles.add(news);
    activity.pagerAdapter.addFragment(NewsFragment.newInstance(news, activity.optionsVisible));
    activity.pagerAdapter.notifyDataSetChanged();
    activity.showArticle(0);
  }

  @Override
  public void success(final NewsDetail newsDetail, final Response response) {
    onNewsLoaded(newsDetail, response);
  }
}
