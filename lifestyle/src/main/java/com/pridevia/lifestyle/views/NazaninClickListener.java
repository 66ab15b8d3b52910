/*
 * Click handler attached by DisplaySettings$$ViewBinder that selects the nazanin font via
 * onNazaninClicked, with repeat clicks debounced.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NazaninClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  NazaninClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    settings.onNazaninClicked();
  }
}
