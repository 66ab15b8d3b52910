/*
 * Binds ComFragment's four view fields from a layout root: findRequiredView looks up each field by
 * id, and castView casts it to the field's type. The retry view also gets a click listener that
 * calls onTryAgainButtonClicked. unbind nulls the same four fields so the fragment holds no views
 * after its view is gone.
 */
package com.pridevia.decoration.fragments.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ComFragment$$ViewBinder<T extends ComFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558584, "field 'list'");
    target.list = finder.castView(view, 2131558584, "field 'list'");
    view = finder.findRequiredView(source, 2131558541, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, 2131558541, "field 'refreshLayout'");
    view = finder.findRequiredView(source, 2131558606, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131558606, "field 'errorLayout'");
    // The description names both the field and the click method, so an error for a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, 2131558607, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, 2131558607, "field 'retry'");
    view.setOnClickListener(
      new ComFragmentRetryClickListener(this, target)
    );
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.refreshLayout = null;
    target.errorLayout = null;
    target.retry = null;
  }
}
