/*
 * Click handler attached by DisplaySettings$$ViewBinder that calls onBackClicked. Its debouncing
 * base class drops rapid repeat clicks.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  BackClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    settings.onBackClicked();
  }
}
