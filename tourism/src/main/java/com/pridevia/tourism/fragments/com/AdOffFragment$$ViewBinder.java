/*
 * Binder for AdOffFragment that first runs the base list binder and then attaches listeners for
 * the most-discount, new and around buttons. No further fields are set, so unbind only delegates
 * to the base binder.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.ButterKnife.Finder;

public class AdOffFragment$$ViewBinder<T extends com.pridevia.tourism.fragments.com.AdOffFragment> extends com.pridevia.tourism.fragments.com.AdListFragmentBase$$ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // The first two ids are the ones super.bind stored in mostDiscountButton and newButton, and
    // they now also get listeners; the around button id has no field.
    view = finder.findRequiredView(source, 2131558589, "method 'onMostDiscountButtonClicked'");
    view.setOnClickListener(new MostDiscountClickListener(this, target));
    view = finder.findRequiredView(source, 2131558588, "method 'onNewButtonClicked'");
    view.setOnClickListener(new NewClickListener(this, target));
    view = finder.findRequiredView(source, 2131558590, "method 'onAroundButtonClicked'");
    view.setOnClickListener(new AroundClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
  }
}
