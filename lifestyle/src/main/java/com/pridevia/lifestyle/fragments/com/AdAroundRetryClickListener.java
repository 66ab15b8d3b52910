/*
 * Debounced click handler that forwards each click to AdAroundFragment.onTryAgainButtonClicked and
 * ignores the clicked view. Rapid repeat taps are dropped by DebouncingOnClickListener.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdAroundRetryClickListener extends DebouncingOnClickListener {
  final AdAroundFragment$$ViewBinder binder;
  final AdAroundFragment fragment;

  AdAroundRetryClickListener(AdAroundFragment$$ViewBinder binder, AdAroundFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onTryAgainButtonClicked();
  }
}
