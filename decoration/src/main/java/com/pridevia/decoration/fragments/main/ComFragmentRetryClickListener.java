/*
 * Click listener put on ComFragment's retry button by its view binder. The debouncing base calls
 * doClick, which forwards to onTryAgainButtonClicked to hide the error and request the data again.
 */
package com.pridevia.decoration.fragments.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComFragmentRetryClickListener extends DebouncingOnClickListener {
    final ComFragment$$ViewBinder binder;
    final ComFragment fragment;

    ComFragmentRetryClickListener(ComFragment$$ViewBinder binder, ComFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onTryAgainButtonClicked();
    }
}
