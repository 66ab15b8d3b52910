package com.pridevia.lifestyle.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CategoryTryAgainClickListener extends DebouncingOnClickListener {
    final CategoryFragmentBase fragment;
    final CategoryFragmentBase$$ViewBinder binder;

    CategoryTryAgainClickListener(CategoryFragmentBase$$ViewBinder binderParam, CategoryFragmentBase fragmentParam) {
        this.binder = binderParam;
        this.fragment = fragmentParam;
    }

    /**
     * Debounced, so rapid repeat taps reach onTryAgainButtonClicked only once.
     */
    @Override
    public void doClick(View view) {
        fragment.onTryAgainButtonClicked();
    }
}
