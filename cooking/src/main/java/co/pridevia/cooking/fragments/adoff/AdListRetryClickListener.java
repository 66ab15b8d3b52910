/*
 * Debounced click handler that forwards a tap on the bound view to
 * AdListFragmentBase.onRetryButtonClicked, holding the view binder and target fragment given at
 * construction.
 */
package co.pridevia.cooking.fragments.adoff;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdListRetryClickListener extends DebouncingOnClickListener {
  final AdListFragmentBase$$ViewBinder binder;
  final AdListFragmentBase fragment;

  AdListRetryClickListener(AdListFragmentBase$$ViewBinder binder,
      AdListFragmentBase fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onRetryButtonClicked();
  }
}
