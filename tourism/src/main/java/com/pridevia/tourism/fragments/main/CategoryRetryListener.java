/*
 * Routes a debounced click on the retry button to CategoryFragmentBase.onTryAgainButtonClicked.
 * Clicks that arrive in quick succession are dropped before reaching doClick.
 */
package com.pridevia.tourism.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryRetryListener extends DebouncingOnClickListener {
  final CategoryFragmentBase$$ViewBinder binder;

  final CategoryFragmentBase fragment;

  CategoryRetryListener(CategoryFragmentBase$$ViewBinder binder, CategoryFragmentBase fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onTryAgainButtonClicked();
  }
}
