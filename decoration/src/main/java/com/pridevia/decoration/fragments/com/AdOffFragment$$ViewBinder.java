/*
 * Extends the base binder for AdOffFragment. After the base fields and handlers are bound, it adds
 * debounced click handlers for the two sort buttons and for the around button. unbind only
 * delegates, because this class assigns no new fields.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

public class AdOffFragment$$ViewBinder<T extends com.pridevia.decoration.fragments.com.AdOffFragment> extends com.pridevia.decoration.fragments.com.AdListFragmentBase$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The base binding runs first, so every base field is set before these handlers can fire.
    super.bind(finder, target, source);
    View view;
    // Uses the same id as mostDiscountButton in the base binder and looks the view up again only
    // to attach this listener; newButton below works the same way.
    view = finder.findRequiredView(source, 2131558589, "method 'onMostDiscountButtonClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onMostDiscountButtonClicked();
        }
      });
    view = finder.findRequiredView(source, 2131558588, "method 'onNewButtonClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onNewButtonClicked();
        }
      });
    // This view has no field, only the onAroundButtonClicked handler.
    view = finder.findRequiredView(source, 2131558590, "method 'onAroundButtonClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAroundButtonClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
  }
}
