/*
 * Forwards a debounced click on its view to AdListFragmentBase.onRetryButtonClicked, so quick
 * repeat taps reach the fragment only once.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {

    final AdListFragmentBase$$ViewBinder binder; final AdListFragmentBase fragment;

    RetryClickListener(final AdListFragmentBase$$ViewBinder binder, final AdListFragmentBase fragment) {
        this.binder=binder;
        this.fragment=fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onRetryButtonClicked();
    }
}
