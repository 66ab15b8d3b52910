/*
 * Debounced click handler that switches the settings popup from its first page to the brightness
 * panel via onChangeBrightnessClicked.
 */
package com.pridevia.decoration.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeBrightnessClickListener extends DebouncingOnClickListener {
    final DisplaySettings$$ViewBinder binder;
    final DisplaySettings settings;

    ChangeBrightnessClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings target) {
        this.binder = binder;
        settings = target;
    }

    @Override public void doClick(View view) {
        settings.onChangeBrightnessClicked();
    }
}
