/*
 * Debounced listener that NewsFragment's view binder sets on the retry button; each accepted click
 * calls the fragment's onTryAgainButtonClicked, which hides the error layout and reposts the
 * request.
 */
package com.pridevia.tourism.fragments.ir;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TryAgainClickListener extends DebouncingOnClickListener {
   final NewsFragment$$ViewBinder binder;
   final NewsFragment fragment;

   TryAgainClickListener(NewsFragment$$ViewBinder binder, NewsFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      fragment.onTryAgainButtonClicked();
   }
}
