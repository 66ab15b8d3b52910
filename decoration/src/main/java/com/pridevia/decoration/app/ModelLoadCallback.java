/*
 * Cache-load callback for an article list. A non-null result is posted on the app bus as a
 * TagBinding together with the owner's source. A null result or an error posts a TagHolder
 * carrying only that source, so subscribers can tell empty loads from filled ones.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.cache.LoadCallback;
import com.pridevia.decoration.data.TagBinding;
import com.pridevia.decoration.data.TagHolder;
import com.pridevia.decoration.models.ArticleListResponse;

class ModelLoadCallback extends LoadCallback<ArticleListResponse> {
  final AdListCallback owner;

  ModelLoadCallback(AdListCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(ArticleListResponse data) {
    if (data != null) {
      DecorationApp.getBus().post(new TagBinding(data, owner.source));
    } else {
      // A null list counts as a failed load.
      onError(null);
    }
  }

  @Override
  public void onError(Exception e) {
    DecorationApp.getBus().post(new TagHolder(owner.source));
  }
}
