/*
 * Binds the toolbar, pager and call button fields of AdActivity to views found in the source, and
 * sends call button clicks through AdCallClickListener. unbind sets the three fields back to null.
 */
package com.pridevia.tourism.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when no view has that id, so binding stops
    // at the first missing view.
    view = finder.findRequiredView(source, 2131558536, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131558536, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131558537, "field 'pager'");
    target.pager = finder.castView(view, 2131558537, "field 'pager'");
    view = finder.findRequiredView(source, 2131558538, "field 'callButton' and method 'onCallButtonClicked'");
    target.callButton = finder.castView(view, 2131558538, "field 'callButton'");
    view.setOnClickListener(new AdCallClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.pager = null;
    target.callButton = null;
  }
}
