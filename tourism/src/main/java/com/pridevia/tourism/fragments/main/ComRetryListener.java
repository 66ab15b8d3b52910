/*
 * Forwards a debounced click on ComFragment's retry button to onTryAgainButtonClicked. Repeated
 * clicks that come in quick succession are dropped first.
 */
package com.pridevia.tourism.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComRetryListener extends DebouncingOnClickListener {
  final ComFragment$$ViewBinder binder;

  final ComFragment fragment;

  ComRetryListener(ComFragment$$ViewBinder binder, ComFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onTryAgainButtonClicked();
  }
}
