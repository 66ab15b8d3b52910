/*
 * Forwards a debounced click on the bound view to the fragment's `onMostDiscountButtonClicked()`;
 * quick repeat clicks are filtered out by the base listener.
 */
package com.pridevia.lifestyle.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MostDiscountClickListener extends DebouncingOnClickListener {
  final AdOffFragment$$ViewBinder binder;
  final AdOffFragment fragment;

  MostDiscountClickListener(AdOffFragment$$ViewBinder binder, AdOffFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMostDiscountButtonClicked();
  }
}
