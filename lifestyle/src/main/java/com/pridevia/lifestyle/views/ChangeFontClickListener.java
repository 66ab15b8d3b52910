/*
 * Click handler attached by DisplaySettings$$ViewBinder that opens the font panel via
 * onChangeFontClicked, with repeat clicks debounced.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeFontClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  ChangeFontClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    settings.onChangeFontClicked();
  }
}
