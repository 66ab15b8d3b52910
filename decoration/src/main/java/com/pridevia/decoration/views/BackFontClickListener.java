/*
 * Debounced click handler that returns the settings popup from the font panel to its first page
 * through onBackClicked.
 */
package com.pridevia.decoration.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackFontClickListener extends DebouncingOnClickListener {
    final DisplaySettings$$ViewBinder binder;
    final DisplaySettings settings;

    BackFontClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings target) {
        this.binder = binder;
        settings = target;
    }

    @Override public void doClick(View view) {
        settings.onBackClicked();
    }
}
