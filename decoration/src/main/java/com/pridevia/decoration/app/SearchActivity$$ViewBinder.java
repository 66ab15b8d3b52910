/*
 * Connects the search screen's views to its fields: bind finds the toolbar, banner container and
 * banner image by id and stores each in the target, and unbind sets them back to null.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.R;

public class SearchActivity$$ViewBinder<T extends com.pridevia.decoration.app.SearchActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so activity_search must hold all three views.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'banner_layout'");
    target.banner_layout = finder.castView(view, R.id.banner_layout, "field 'banner_layout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.banner_layout = null;
    target.banner = null;
  }
}
