/*
 * Forwards debounced clicks from a view bound by ComFragment$$ViewBinder to the held ComFragment's
 * onTryAgainButtonClicked.
 */
package com.pridevia.lifestyle.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComTryAgainClickListener extends DebouncingOnClickListener {
    final ComFragment$$ViewBinder binder;
    final ComFragment fragment;

    ComTryAgainClickListener(ComFragment$$ViewBinder binder, ComFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Debounced, so rapid repeat taps reach onTryAgainButtonClicked only once.
     */
    @Override
    public void doClick(View view) {
        // The clicked view is ignored, so any view wired here triggers the same fragment call.
        fragment.onTryAgainButtonClicked();
    }
}
