/*
 * Connects the views of the ad list layout to AdListFragmentBase. bind looks up each required view
 * in the source, casts it into the matching public field of the target, and attaches debounced
 * click listeners that call onRetryButtonClicked and onGPSSettingsButtonClicked. unbind later
 * drops the field references. ButterKnife.bind and ButterKnife.unbind in the fragment drive these
 * two methods, so the layout must contain every view named here or bind fails.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

public class AdListFragmentBase$$ViewBinder<T extends com.pridevia.decoration.fragments.com.AdListFragmentBase> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source view, and the quoted text
    // names the field in that error, so every field assigned here is non-null once bind returns.
    view = finder.findRequiredView(source, 2131558584, "field 'list'");
    target.list = finder.castView(view, 2131558584, "field 'list'");
    view = finder.findRequiredView(source, 2131558564, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558564, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558585, "field 'progressText'");
    target.progressText = finder.castView(view, 2131558585, "field 'progressText'");
    view = finder.findRequiredView(source, 2131558595, "field 'listMessage'");
    target.listMessage = finder.castView(view, 2131558595, "field 'listMessage'");
    view = finder.findRequiredView(source, 2131558599, "field 'retryLayout'");
    target.retryLayout = finder.castView(view, 2131558599, "field 'retryLayout'");
    // One lookup serves both the retryButton field and its click handler, and the same view
    // reference receives the listener below.
    view = finder.findRequiredView(source, 2131558600, "field 'retryButton' and method 'onRetryButtonClicked'");
    target.retryButton = finder.castView(view, 2131558600, "field 'retryButton'");
    // DebouncingOnClickListener ignores a click that arrives straight after another one, so a fast
    // double tap calls onRetryButtonClicked only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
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
    // This view gets only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, 2131558597, "method 'onGPSSettingsButtonClicked'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGPSSettingsButtonClicked();
        }
      });
  }

  /**
   * Nulls each of the fourteen fields set in bind. After this, the null checks on listMessage,
   * progressBar and retryLayout in the fragment skip their work once its view is destroyed.
   */
  @Override public void unbind(T target) {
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
