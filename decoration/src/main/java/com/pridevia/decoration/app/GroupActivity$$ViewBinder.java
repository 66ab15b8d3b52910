/*
 * Binds a GroupActivity's pager, tab layout and toolbar. bind finds each required view in the
 * source and casts it into the matching public field, and unbind nulls those same three fields.
 */
package com.pridevia.decoration.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GroupActivity$$ViewBinder<T extends GroupActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558537, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131558537, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131558557, "field 'tabs'");
    target.tabs = finder.castView(view, 2131558557, "field 'tabs'");
    view = finder.findRequiredView(source, 2131558536, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558536, "field 'toolbar'");
  }

  /**
   * Clears exactly the fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.tabs = null;
    target.toolbar = null;
  }
}
