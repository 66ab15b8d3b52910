/*
 * Forwards a click on the bound view, once ButterKnife's DebouncingOnClickListener has filtered
 * out rapid repeats, to the fragment's onDiscountButtonClicked handler.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdAroundDiscountClickListener extends DebouncingOnClickListener {
  final AdAroundFragment$$ViewBinder binder;
  final AdAroundFragment fragment;

  AdAroundDiscountClickListener(final AdAroundFragment$$ViewBinder binder, final AdAroundFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks that the debouncing base class lets through.
    fragment.onDiscountButtonClicked();
  }
}
