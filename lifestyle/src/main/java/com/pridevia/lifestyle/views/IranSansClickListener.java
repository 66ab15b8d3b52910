/*
 * Click handler attached by DisplaySettings$$ViewBinder that selects the IranSans font via
 * onIranSansClicked, with repeat clicks debounced.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IranSansClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  IranSansClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    settings.onIranSansClicked();
  }
}
