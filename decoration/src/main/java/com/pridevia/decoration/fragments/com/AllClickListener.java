/*
 * Turns a view tap into an AdAroundFragment call, with the ButterKnife base class filtering rapid
 * repeat taps first.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarder that calls onAllButtonClicked on the given AdAroundFragment.
 */
class AllClickListener extends DebouncingOnClickListener {
  final AdAroundFragment$$ViewBinder binder;
  final AdAroundFragment fragment;

  AllClickListener(AdAroundFragment$$ViewBinder binder, AdAroundFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The tapped view is ignored; only the fragment decides the action.
   */
  @Override public void doClick(View view) {
    fragment.onAllButtonClicked();
  }
}
