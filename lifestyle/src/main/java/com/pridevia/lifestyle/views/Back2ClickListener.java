/*
 * Click handler attached by DisplaySettings$$ViewBinder that calls onBack2Clicked. Its debouncing
 * base class drops rapid repeat clicks.
 */
package com.pridevia.lifestyle.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class Back2ClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  Back2ClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    settings.onBack2Clicked();
  }
}
