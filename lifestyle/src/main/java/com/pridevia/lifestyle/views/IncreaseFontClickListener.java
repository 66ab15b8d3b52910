/*
 * Click handler attached by DisplaySettings$$ViewBinder that calls onIncreaseFontClicked, with
 * repeat clicks debounced.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncreaseFontClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  IncreaseFontClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    settings.onIncreaseFontClicked();
  }
}
