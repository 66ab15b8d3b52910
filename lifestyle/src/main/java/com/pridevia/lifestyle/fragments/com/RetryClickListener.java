/*
 * Passes a debounced click on the bound view to the list fragment's `onRetryButtonClicked()`,
 * ignoring quick repeated taps.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
  final AdListFragmentBase$$ViewBinder binder;
  final AdListFragmentBase fragment;

  RetryClickListener(AdListFragmentBase$$ViewBinder binder, AdListFragmentBase fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onRetryButtonClicked();
  }
}
