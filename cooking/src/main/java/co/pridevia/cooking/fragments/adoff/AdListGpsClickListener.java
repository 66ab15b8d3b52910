/*
 * Debounced click handler that forwards a tap on the bound view to
 * AdListFragmentBase.onGPSSettingsButtonClicked, holding the view binder and target fragment given
 * at construction.
 */
package co.pridevia.cooking.fragments.adoff;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdListGpsClickListener extends DebouncingOnClickListener {
  final AdListFragmentBase$$ViewBinder binder;
  final AdListFragmentBase fragment;

  AdListGpsClickListener(AdListFragmentBase$$ViewBinder binder,
      AdListFragmentBase fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onGPSSettingsButtonClicked();
  }
}
