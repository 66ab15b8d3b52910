/*
 * Click handler that passes its stored banner model to Banner2.handleBanner, with the search
 * activity as context.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.models.Banner2;

class SearchItemClickListener implements View.OnClickListener {
  final SearchActivity activity;
  final Banner2 model;

  SearchItemClickListener(SearchActivity activity, Banner2 model) {
    this.activity = activity;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    Banner2.handleBanner(activity, model);
  }
}
