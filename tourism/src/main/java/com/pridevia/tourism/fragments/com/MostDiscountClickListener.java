/*
 * Forwards debounced clicks from the bound view to AdOffFragment.onMostDiscountButtonClicked; the
 * base class collapses a burst of taps into one call.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MostDiscountClickListener extends DebouncingOnClickListener {
   final AdOffFragment$$ViewBinder binder;
   final AdOffFragment fragment;

   MostDiscountClickListener(AdOffFragment$$ViewBinder binder, AdOffFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      fragment.onMostDiscountButtonClicked();
   }
}
