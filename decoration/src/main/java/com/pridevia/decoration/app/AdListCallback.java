/*
 * Turns the reply to an article-list request into an event on the app bus, tagged with the load
 * source. On success it posts a TagBinding with the response and, in debug builds with a cache,
 * stores that response. A network or HTTP failure either posts a TagHolder or is answered from the
 * cache. Any other failure posts a TagBinding with a null response.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.AppConfig;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.AdLoadSource;
import com.pridevia.decoration.data.TagBinding;
import com.pridevia.decoration.data.TagHolder;
import com.pridevia.decoration.models.ArticleListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AdListCallback implements Callback<ArticleListResponse> {
  final ApiManager owner;
  final String cacheKey;
  final String pageCacheKey;
  final AdLoadSource source;

  AdListCallback(final ApiManager apiManager, final AdLoadSource source, final String cacheKey, final String pageCacheKey) {
    owner = apiManager;
    this.source = source;
    this.cacheKey = cacheKey;
    this.pageCacheKey = pageCacheKey;
  }

  @Override
  public void failure(final RetrofitError error) {
    boolean requireNetworkError = false;

    // Only the NETWORK and HTTP kinds take the first branch. A null error, or any other kind such
    // as a conversion failure, ends in the null-response TagBinding.
    if (error != null && (error.getKind() == RetrofitError.Kind.NETWORK || error.getKind() == RetrofitError.Kind.HTTP)) {
      requireNetworkError = true;
    }

    if (requireNetworkError) {
      if (AppConfig.DEBUG && DecorationApp.getCache() != null) {
        // In DEBUG with a cache open, a network or HTTP failure is answered from the cache under pageCacheKey.
        DecorationApp.getCache().getAsync(pageCacheKey, ArticleListResponse.class, new ModelLoadCallback(this));
      } else {
        DecorationApp.getBus().post(new TagHolder(source));
      }
    } else {
      DecorationApp.getBus().post(new TagBinding(null, source));
    }
  }

  public void onAdsLoaded(final ArticleListResponse response, final Response responseRaw) {
    DecorationApp.getBus().post(new TagBinding(response, source));
    if (AppConfig.DEBUG && DecorationApp.getCache() != null) {
      // Of these two writes, failure() reads back only the pageCacheKey copy.
      DecorationApp.getCache().put(cacheKey, response, 60);
      DecorationApp.getCache().putDefault(pageCacheKey, response);
    }
  }

  @Override
  public void success(final ArticleListResponse articles, final Response response) {
    onAdsLoaded(articles, response);
  }
}
