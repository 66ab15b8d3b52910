/*
 * Finds the required list view in the source by id, casts it to the list field's type and assigns
 * it. unbind sets the field back to null once the view is destroyed.
 */
package com.pridevia.decoration.fragments.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DashboardFragment$$ViewBinder<T extends DashboardFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558584, "field 'list'");
    target.list = finder.castView(view, 2131558584, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.list = null;
  }
}
