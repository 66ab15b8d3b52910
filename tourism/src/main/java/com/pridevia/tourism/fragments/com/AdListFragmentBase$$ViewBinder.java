/*
 * Binds the views of the ad list layout onto an AdListFragmentBase and attaches listeners to its
 * retry and GPS settings buttons. For each resource id, bind looks the view up with
 * findRequiredView, which fails with the quoted description if the view is absent, and casts it
 * into the matching public field. unbind sets the same fourteen fields back to null; the click
 * listeners stay attached to their views.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The binder is generic in T, so the AdOffFragment binder can extend it and run super.bind before
 * adding its own listeners.
 */
public class AdListFragmentBase$$ViewBinder<T extends com.pridevia.tourism.fragments.com.AdListFragmentBase> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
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
    // The retry button is both stored in a field and given a listener that is built from this
    // binder and the target.
    view = finder.findRequiredView(source, 2131558600, "field 'retryButton' and method 'onRetryButtonClicked'");
    target.retryButton = finder.castView(view, 2131558600, "field 'retryButton'");
    view.setOnClickListener(new RetryClickListener(this, target));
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
    // The GPS settings button only receives a listener and is stored in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131558597, "method 'onGPSSettingsButtonClicked'");
    view.setOnClickListener(new GpsSettingsClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Once these fields are null, the fragment's view helpers must check them before use, as
    // showProgress, setRetryVisible and showMessage do.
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
