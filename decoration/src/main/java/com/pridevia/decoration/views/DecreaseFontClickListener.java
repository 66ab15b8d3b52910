/*
 * Debounced click handler that shrinks the font size through onDecreaseFontClicked, which reports
 * the new size to the callback.
 */
package com.pridevia.decoration.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DecreaseFontClickListener extends DebouncingOnClickListener {
    final DisplaySettings$$ViewBinder binder;
    final DisplaySettings settings;

    DecreaseFontClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings target) {
        this.binder = binder;
        settings = target;
    }

    @Override public void doClick(View view) {
        settings.onDecreaseFontClicked();
    }
}
