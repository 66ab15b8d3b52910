/*
 * Retry-button handler for a CategoryFragmentBase. Each accepted click calls the fragment's
 * onTryAgainButtonClicked.
 */
package co.pridevia.cooking.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener calls doClick and drops clicks that come in quick succession.
 */
class CategoryRetryClickListener extends DebouncingOnClickListener {

    final CategoryFragmentBase$$ViewBinder binder;

    final CategoryFragmentBase fragment;

    CategoryRetryClickListener(final CategoryFragmentBase$$ViewBinder binder,
                               final CategoryFragmentBase fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onTryAgainButtonClicked();
    }

}
