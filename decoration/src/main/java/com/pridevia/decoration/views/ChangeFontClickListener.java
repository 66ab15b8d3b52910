/*
 * Debounced click handler that switches the settings popup from its first page to the font panel
 * via onChangeFontClicked.
 */
package com.pridevia.decoration.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeFontClickListener extends DebouncingOnClickListener {
    final DisplaySettings$$ViewBinder binder;
    final DisplaySettings settings;

    ChangeFontClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings target) {
        this.binder = binder;
        settings = target;
    }

    @Override public void doClick(View view) {
        settings.onChangeFontClicked();
    }
}
