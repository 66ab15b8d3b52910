/*
 * Forwards debounced clicks from a view bound by CategoryFragmentBase$$ViewBinder to the held
 * fragment's onTryAgainButtonClicked.
 */
package com.pridevia.lifestyle.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryTryAgainClickListener extends DebouncingOnClickListener {
    final CategoryFragmentBase fragment;
    final CategoryFragmentBase$$ViewBinder binder;

    CategoryTryAgainClickListener(CategoryFragmentBase$$ViewBinder binder, CategoryFragmentBase fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Debounced, so rapid repeat taps reach onTryAgainButtonClicked only once.
     */
    @Override
    public void doClick(View view) {
        // The view argument is not read, so every view wired to this listener reaches the same
        // fragment method.
        fragment.onTryAgainButtonClicked();
    }
}
