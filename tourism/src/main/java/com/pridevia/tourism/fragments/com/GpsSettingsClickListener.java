/*
 * Debounced click listener holding the view binder and the list fragment; each accepted click
 * calls the fragment's onGPSSettingsButtonClicked, and the base class drops rapid repeat taps.
 */
package com.pridevia.tourism.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GpsSettingsClickListener extends DebouncingOnClickListener {
   final AdListFragmentBase$$ViewBinder binder;
   final AdListFragmentBase fragment;

   GpsSettingsClickListener(AdListFragmentBase$$ViewBinder binder, AdListFragmentBase fragment) {
      this.binder = binder;
      this.fragment = fragment;
   }

   public void doClick(View view) {
      fragment.onGPSSettingsButtonClicked();
   }
}
