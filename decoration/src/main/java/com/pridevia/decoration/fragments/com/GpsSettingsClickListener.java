/*
 * Forwards a debounced click on its view to AdListFragmentBase.onGPSSettingsButtonClicked,
 * ignoring repeat taps that land too close together.
 */
package com.pridevia.decoration.fragments.com;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GpsSettingsClickListener extends DebouncingOnClickListener {

    final AdListFragmentBase$$ViewBinder binder; final AdListFragmentBase frag;

    GpsSettingsClickListener(final AdListFragmentBase$$ViewBinder binder, final AdListFragmentBase frag) {
        this.binder=binder;
        this.frag=frag;
    }

    @Override
    public void doClick(final View view) {
        frag.onGPSSettingsButtonClicked();
    }
}
