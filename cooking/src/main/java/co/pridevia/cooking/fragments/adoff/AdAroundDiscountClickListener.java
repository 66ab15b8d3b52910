/*
 * Debounced click handler that forwards a tap on the bound view to
 * AdAroundFragment.onDiscountButtonClicked, holding the view binder and target fragment given at
 * construction.
 */
package co.pridevia.cooking.fragments.adoff;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdAroundDiscountClickListener extends DebouncingOnClickListener {
  final AdAroundFragment$$ViewBinder binder;
  final AdAroundFragment fragment;

  AdAroundDiscountClickListener(AdAroundFragment$$ViewBinder binder,
      AdAroundFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onDiscountButtonClicked();
  }
}
