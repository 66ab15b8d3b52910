/*
 * Click listener for CategoryFragmentBase's retry button. The debouncing base class calls doClick
 * for an accepted click, and doClick forwards it to the fragment's onTryAgainButtonClicked.
 */
package com.pridevia.decoration.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryRetryClickListener extends DebouncingOnClickListener {
    final CategoryFragmentBase$$ViewBinder binder;
    final CategoryFragmentBase fragment;

    CategoryRetryClickListener(CategoryFragmentBase$$ViewBinder binder, CategoryFragmentBase fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onTryAgainButtonClicked();
    }
}
