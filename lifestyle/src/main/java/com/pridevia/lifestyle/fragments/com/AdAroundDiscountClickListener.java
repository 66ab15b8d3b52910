/*
 * Debounced click handler that forwards each click to AdAroundFragment.onDiscountButtonClicked and
 * ignores the clicked view. Rapid repeat taps are dropped by DebouncingOnClickListener before
 * doClick runs.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdAroundDiscountClickListener extends DebouncingOnClickListener {
  final AdAroundFragment$$ViewBinder binder;
  final AdAroundFragment fragment;

  AdAroundDiscountClickListener(AdAroundFragment$$ViewBinder binder, AdAroundFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDiscountButtonClicked();
  }
}
