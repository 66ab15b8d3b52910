/*
 * Wires click handling for the ad-list fragment's three buttons on top of the base binder's views.
 * A layout missing any of the three ids fails binding, with a message naming the handler method.
 */
package co.pridevia.cooking.fragments.adoff;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

/**
 * Binds the base fields first; the sort and around buttons then get their click listeners.
 */
public class AdOffFragment$$ViewBinder<T extends AdOffFragment> extends AdListFragmentBase$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.most_discount_button, "method 'onMostDiscountButtonClicked'");
    view.setOnClickListener(new MostDiscountClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_button, "method 'onNewButtonClicked'");
    view.setOnClickListener(new NewButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.around_button, "method 'onAroundButtonClicked'");
    view.setOnClickListener(new AroundButtonClickListener(this, target));
  }

  /**
   * This binder stores no views on the target, so only the base fields need clearing. The
   * listeners stay on their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
