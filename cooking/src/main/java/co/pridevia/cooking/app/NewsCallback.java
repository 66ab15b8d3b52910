/*
 * Retrofit callback for one news item in DetailActivity. On success it copies the response fields
 * into a new News2, appends it to newsList and the pager, and shows page 0. Both success and
 * failure stop the refresh spinner.
 */
package co.pridevia.cooking.app;

import co.pridevia.cooking.fragments.article.NewsFragment;
import co.pridevia.cooking.models.News2;
import co.pridevia.cooking.models.RecipeListModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class NewsCallback implements Callback {

    final DetailActivity activity;

    NewsCallback(DetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void success(Object result, Response response) {
        // The raw Callback type makes result an Object, so this cast relies on the request having
        // been made for a RecipeListModel.
        onNewsLoaded((RecipeListModel) result, response);
    }

    public void onNewsLoaded(RecipeListModel response, Response httpResponse) {
        activity.refreshLayout.setRefreshing(false);
        News2 item = new News2();
        item.itemId = response.newsId;
        item.publishDate = response.publishDate;
        item.serviceId = response.serviceId;
        item.catId = response.catId;
        item.secId = response.secId;
        item.itemTitle = response.newsTitle;
        activity.newsList.add(item);
        activity.pagerAdapter.addFragment(NewsFragment.newInstance(item, activity.newsOptions));
        // notifyDataSetChanged must follow addFragment so the pager knows about the new page
        // before showNewsAt moves to it.
        activity.pagerAdapter.notifyDataSetChanged();
        activity.showNewsAt(0);
    }

    @Override
    public void failure(RetrofitError error) {
        activity.refreshLayout.setRefreshing(false);
    }
}
