/*
 * Debounced click listener that calls the list fragment's onRetryButtonClicked, so a burst of taps
 * on the retry view triggers a single retry.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
   final AdListFragmentBase$$ViewBinder binder;
   final AdListFragmentBase fragment;

   RetryClickListener(AdListFragmentBase$$ViewBinder binder, AdListFragmentBase fragment) {
      this.binder = binder;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      fragment.onRetryButtonClicked();
   }
}
