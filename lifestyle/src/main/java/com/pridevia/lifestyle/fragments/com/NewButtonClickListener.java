/*
 * Forwards a debounced click on the bound view to the fragment's `onNewButtonClicked()`; the base
 * listener drops repeat clicks that arrive in quick succession.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewButtonClickListener extends DebouncingOnClickListener {
  final AdOffFragment$$ViewBinder binder;
  final AdOffFragment fragment;

  NewButtonClickListener(AdOffFragment$$ViewBinder binder, AdOffFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNewButtonClicked();
  }
}
