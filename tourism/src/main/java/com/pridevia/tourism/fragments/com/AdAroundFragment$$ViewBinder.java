/*
 * Adds click handling on top of the base list binder: after the base bindings, three required
 * views found by resource id each get a debouncing listener that calls the matching fragment
 * method.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

public class AdAroundFragment$$ViewBinder<T extends AdAroundFragment> extends AdListFragmentBase$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from the layout; the description string names
    // the target method in that error.
    view = finder.findRequiredView(source, 2131558593, "method 'onDiscountButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onDiscountButtonClicked();
      }
    });
    view = finder.findRequiredView(source, 2131558598, "method 'onTryAgainButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onTryAgainButtonClicked();
      }
    });
    view = finder.findRequiredView(source, 2131558592, "method 'onAllButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onAllButtonClicked();
      }
    });
  }

  /**
   * Binds no fields of its own, so unbinding only delegates to the base binder.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
