/*
 * Click handler attached by DisplaySettings$$ViewBinder that opens the brightness panel via
 * onChangeBrightnessClicked, with repeat clicks debounced.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeBrightnessClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  ChangeBrightnessClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    settings.onChangeBrightnessClicked();
  }
}
