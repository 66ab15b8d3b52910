/*
 * Adds three click bindings on top of the base binder. The all, discount and try-again buttons
 * each get a listener object holding this binder and the fragment.
 */
package co.pridevia.cooking.fragments.adoff;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

/**
 * The all and discount clicks go to the same buttons that the base binds as allButton and discountButton.
 */
public class AdAroundFragment$$ViewBinder<T extends AdAroundFragment> extends AdListFragmentBase$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Super runs first, so the base class's fields are bound before these listeners are attached.
    super.bind(finder, target, source);
    View view;
    // The quoted method name is only the description used if the view is missing.
    view = finder.findRequiredView(source, R.id.all_button, "method 'onAllButtonClicked'");
    view.setOnClickListener(new AdAroundAllClickListener(this, target));
    view = finder.findRequiredView(source, R.id.discount_button, "method 'onDiscountButtonClicked'");
    view.setOnClickListener(new AdAroundDiscountClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tryAgainButton, "method 'onTryAgainButtonClicked'");
    view.setOnClickListener(new AdAroundTryAgainClickListener(this, target));
  }

  @Override public void unbind(T target) {
    // No extra state is bound here, so unbinding only clears the base fields.
    super.unbind(target);
  }
}
