/*
 * Click handler that passes its stored banner model to Banner2.handleBanner, with the main
 * activity as context.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.models.Banner2;

class MainItemClickListener implements View.OnClickListener {
  final MainActivity activity;
  final Banner2 model;

  MainItemClickListener(MainActivity activity, Banner2 model) {
    this.activity = activity;
    this.model = model;
  }

  @Override
  public void onClick(View view) {
    Banner2.handleBanner(activity, model);
  }
}
