/*
 * Finds the required list view by resource id, casts it into the fragment's mainList field, and
 * clears that field on unbind.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AdDetailFragment$$ViewBinder<T extends AdDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, 2131558584, "field 'mainList'");
    target.mainList = finder.castView(view, 2131558584, "field 'mainList'");
  }

  @Override public void unbind(T target) {
    target.mainList = null;
  }
}
