/*
 * Debounced click handler that forwards each click to AdAroundFragment.onAllButtonClicked and
 * ignores the clicked view. ButterKnife's DebouncingOnClickListener drops rapid repeat taps before
 * they reach doClick.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdAroundAllClickListener  extends DebouncingOnClickListener {
  final AdAroundFragment$$ViewBinder binder;
  final AdAroundFragment fragment;

  AdAroundAllClickListener(AdAroundFragment$$ViewBinder binder, AdAroundFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAllButtonClicked();
  }
}
