/*
 * Binds SearchActivity's toolbar, banner and banner_layout fields to views found by resource id in
 * the given source, and clears them again on unbind.
 */
package com.pridevia.tourism.app;

import android.view.View;

import butterknife.ButterKnife;

public class SearchActivity$$ViewBinder<T extends com.pridevia.tourism.app.SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes a description naming the field, which ButterKnife uses in its error
    // when the view is absent.
    view = finder.findRequiredView(source, 2131558536, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558536, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558543, "field 'banner'");
    target.banner = finder.castView(view, 2131558543, "field 'banner'");
    view = finder.findRequiredView(source, 2131558542, "field 'banner_layout'");
    target.banner_layout = finder.castView(view, 2131558542, "field 'banner_layout'");
  }

  /**
   * Nulls all three fields so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.banner = null;
    target.banner_layout = null;
  }
}
