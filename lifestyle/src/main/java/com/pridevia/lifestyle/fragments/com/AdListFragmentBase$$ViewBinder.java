/*
 * Binds views of AdListFragmentBase's layout to the fragment's public fields and wires two click
 * handlers. bind finds each view by id in source through the ButterKnife Finder, casts it to the
 * field's type and assigns it, and unbind sets those fields back to null. The generic parameter
 * lets a subclass binder call super.bind for these shared fields and then attach its own
 * listeners.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

@SuppressWarnings({"UnusedDeclaration", "deprecation", "unchecked"})
public class AdListFragmentBase$$ViewBinder<T extends AdListFragmentBase> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and its message uses the quoted
    // description naming the field or method. A layout missing any of these views therefore fails
    // during bind, not later.
    view = finder.findRequiredView(source, 2131558584, "field 'list'");
    // castView casts to the declared type of the target field, inferred from the assignment, and
    // throws with the field's description if the view is of another class.
    target.list = finder.castView(view, 2131558584, "field 'list'");
    view = finder.findRequiredView(source, 2131558564, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558564, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558585, "field 'progressText'");
    target.progressText = finder.castView(view, 2131558585, "field 'progressText'");
    view = finder.findRequiredView(source, 2131558595, "field 'listMessage'");
    target.listMessage = finder.castView(view, 2131558595, "field 'listMessage'");
    view = finder.findRequiredView(source, 2131558599, "field 'retryLayout'");
    target.retryLayout = finder.castView(view, 2131558599, "field 'retryLayout'");
    // The retry button is both stored in a field and given a listener, so its description names
    // both the field and the method.
    view = finder.findRequiredView(source, 2131558600, "field 'retryButton' and method 'onRetryButtonClicked'");
    target.retryButton = finder.castView(view, 2131558600, "field 'retryButton'");
    // The debounced listener calls back into target, so a subclass override of
    // onRetryButtonClicked is the one that runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRetryButtonClicked();
      }
    });
    view = finder.findRequiredView(source, 2131558596, "field 'noGPSLayer'");
    target.noGPSLayer = finder.castView(view, 2131558596, "field 'noGPSLayer'");
    view = finder.findRequiredView(source, 2131558586, "field 'mainLayer'");
    target.mainLayer = finder.castView(view, 2131558586, "field 'mainLayer'");
    view = finder.findRequiredView(source, 2131558588, "field 'newButton'");
    target.newButton = finder.castView(view, 2131558588, "field 'newButton'");
    view = finder.findRequiredView(source, 2131558589, "field 'mostDiscountButton'");
    target.mostDiscountButton = finder.castView(view, 2131558589, "field 'mostDiscountButton'");
    view = finder.findRequiredView(source, 2131558592, "field 'allButton'");
    target.allButton = finder.castView(view, 2131558592, "field 'allButton'");
    view = finder.findRequiredView(source, 2131558593, "field 'discountButton'");
    target.discountButton = finder.castView(view, 2131558593, "field 'discountButton'");
    view = finder.findRequiredView(source, 2131558587, "field 'discountLayer'");
    target.discountLayer = finder.castView(view, 2131558587, "field 'discountLayer'");
    view = finder.findRequiredView(source, 2131558591, "field 'aroundLayer'");
    target.aroundLayer = finder.castView(view, 2131558591, "field 'aroundLayer'");
    // This view is only needed for its click listener and has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, 2131558597, "method 'onGPSSettingsButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGPSSettingsButtonClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the fragment's references to the old layout. The listeners set in
    // bind stay on those views.
    target.list = null;
    target.progressBar = null;
    target.progressText = null;
    target.listMessage = null;
    target.retryLayout = null;
    target.retryButton = null;
    target.noGPSLayer = null;
    target.mainLayer = null;
    target.newButton = null;
    target.mostDiscountButton = null;
    target.allButton = null;
    target.discountButton = null;
    target.discountLayer = null;
    target.aroundLayer = null;
  }
}
