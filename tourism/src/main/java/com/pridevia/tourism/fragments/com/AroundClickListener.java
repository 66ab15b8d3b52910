/*
 * Forwards a click to the fragment's onAroundButtonClicked, with Butter Knife's debouncing base
 * class collapsing rapid repeated taps into a single call.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AroundClickListener extends DebouncingOnClickListener {
   final AdOffFragment$$ViewBinder binder;
   final AdOffFragment fragment;

   AroundClickListener(AdOffFragment$$ViewBinder binder, AdOffFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      fragment.onAroundButtonClicked();
   }
}
