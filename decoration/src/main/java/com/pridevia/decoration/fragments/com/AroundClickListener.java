/*
 * Forwards a click on its view to AdOffFragment.onAroundButtonClicked. As a ButterKnife debouncing
 * listener, it drops repeat clicks that come too close together.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AroundClickListener extends DebouncingOnClickListener {

    final AdOffFragment$$ViewBinder binder; final AdOffFragment fragment;

    AroundClickListener(final AdOffFragment$$ViewBinder binder, final AdOffFragment fragment) {
        this.binder=binder;
        this.fragment=fragment;
    }

    @Override
    public void doClick(final View view) {
        fragment.onAroundButtonClicked();
    }
}
