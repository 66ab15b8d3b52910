/*
 * Debounced click handler that returns the settings popup from the brightness panel to its first
 * page by calling onBack2Clicked.
 */
package com.pridevia.decoration.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackBrightnessClickListener extends DebouncingOnClickListener {
    final DisplaySettings$$ViewBinder binder;
    final DisplaySettings settings;

    BackBrightnessClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings target) {
        this.binder = binder;
        settings = target;
    }

    @Override public void doClick(View view) {
        settings.onBack2Clicked();
    }
}
