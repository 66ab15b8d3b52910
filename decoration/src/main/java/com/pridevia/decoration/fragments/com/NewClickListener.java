/*
 * Forwards a debounced click on its view to AdOffFragment.onNewButtonClicked, so quick repeat taps
 * reach the fragment only once.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewClickListener extends DebouncingOnClickListener {

    final AdOffFragment$$ViewBinder binder;
    final AdOffFragment fragment;

    NewClickListener(final AdOffFragment$$ViewBinder binder, final AdOffFragment fragment) {
        this.binder=binder;
        this.fragment=fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onNewButtonClicked();
    }
}
