/*
 * Retrofit callback for an article-list request. It posts the outcome on the app bus, tagged with
 * the pending request that started it. Success posts a DetailBinding with the response body and
 * the request. Failure posts a DetailHolder with only the request, so subscribers can match either
 * result to its request.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.data.DetailBinding;
import com.pridevia.decoration.data.DetailHolder;
import com.pridevia.decoration.data.PendingRequest;
import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.models.ArticleListResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ResponseCallback implements Callback {
  final ApiManager owner;
  final PendingRequest pendingRequest;

  ResponseCallback(ApiManager owner, PendingRequest pendingRequest) {
    this.owner = owner;
    this.pendingRequest = pendingRequest;
  }

  @Override
  public void success(Object result, Response response) {
    // Casts the untyped result, so the request must be declared to return ArticleListResponse.
    onResponse((ArticleListResponse) result, response);
  }

  public void onResponse(ArticleListResponse arr, Response response) {
    DecorationApp.getBus().post(new DetailBinding(arr, pendingRequest));
  }

  @Override
  public void failure(RetrofitError error) {
    // The error itself is dropped, and subscribers learn only that this request failed.
    DecorationApp.getBus().post(new DetailHolder(pendingRequest));
  }
}
