/*
 * Passes a debounced click on the bound view to the list fragment's
 * `onGPSSettingsButtonClicked()`, so quick repeated taps trigger the handler only once.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GpsSettingsClickListener extends DebouncingOnClickListener {
  final AdListFragmentBase$$ViewBinder binder;
  final AdListFragmentBase fragment;

  GpsSettingsClickListener(AdListFragmentBase$$ViewBinder binder, AdListFragmentBase fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onGPSSettingsButtonClicked();
  }
}
