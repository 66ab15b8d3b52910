/*
 * Turns a cache lookup for a news body into a bus event for the parent's request: a non-null body
 * posts a LabelNews, and a null value or an error posts a bare LabelHolder carrying the same
 * event.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.App;
import com.pridevia.tourism.data.LabelHolder;
import com.pridevia.tourism.data.LabelNews;
import com.pridevia.tourism.models.NewsBody;
import com.pridevia.tourism.cache.ValueCallback;

class CachedNewsBodyCallback extends ValueCallback<NewsBody> {
  final NewsBodyCallback parent;
  CachedNewsBodyCallback(NewsBodyCallback parent) {
    super();
    this.parent = parent;
  }

  @Override
  public void onSuccess(NewsBody value) {
    if (value != null)
      App.getBus().post(new LabelNews(parent.event, value));
    else
      onFailure((Exception) null);
  }

  @Override
  public void onFailure(Exception e) {
    App.getBus().post(new LabelHolder(parent.event));
  }
}
