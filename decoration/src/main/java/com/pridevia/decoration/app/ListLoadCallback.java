/*
 * Cache-load callback for a news detail. A non-null cached detail is posted on the app bus,
 * wrapped with its request title. A null result or an error falls back to a network load through
 * the owner's API, which reports to the stored Retrofit callback.
 */
package com.pridevia.decoration.app;

import retrofit.Callback;

import com.pridevia.decoration.cache.LoadCallback;
import com.pridevia.decoration.data.TitledModel;
import com.pridevia.decoration.data.Title;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.models.NewsDetail;

class ListLoadCallback extends LoadCallback<NewsDetail> {
  final ApiManager owner;
  final Title request;
  final Callback callback;

  ListLoadCallback(ApiManager owner, Title request,
                   Callback callback) {
    this.owner = owner;
    this.request = request;
    this.callback = callback;
  }

  @Override
  public void onSuccess(NewsDetail list) {
    if (list != null) {
      DecorationApp.getBus().post(new TitledModel(request, list));
    } else {
      // A null detail counts as a cache miss, so it takes the same network fallback as an error.
      onError(null);
    }
  }

  @Override
  public void onError(Exception e) {
    // The request title's text is the key passed to the network call.
    owner.getAppApi().loadNewsDetail(request.getText(), callback);
  }
}
