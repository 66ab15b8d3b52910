/*
 * Extends the base binder for AdOffFragment. super.bind assigns all the shared view fields first,
 * then three more debounced click listeners are attached for the two sort buttons and the around
 * button.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked"})
public class AdOffFragment$$ViewBinder<T extends AdOffFragment> extends AdListFragmentBase$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // This id was already bound to the mostDiscountButton field by super.bind; here it only gains
    // a click handler, and the field is left as it is.
    view = finder.findRequiredView(source, 2131558589, "method 'onMostDiscountButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onMostDiscountButtonClicked();
      }
    });
    view = finder.findRequiredView(source, 2131558588, "method 'onNewButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNewButtonClicked();
      }
    });
    // The around button has no field, which is why unbind only delegates to the base.
    view = finder.findRequiredView(source, 2131558590, "method 'onAroundButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAroundButtonClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
  }
}
