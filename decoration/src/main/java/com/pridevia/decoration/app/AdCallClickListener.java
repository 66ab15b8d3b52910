/*
 * Forwards a debounced click to the activity's call-button handler. The butterknife base class
 * drops repeat clicks until it re-enables them, and only then is doClick called.
 */
package com.pridevia.decoration.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdCallClickListener extends DebouncingOnClickListener {
  final AdActivity$$ViewBinder binder;
  final AdActivity activity;

  AdCallClickListener(final AdActivity$$ViewBinder viewBinder, final AdActivity adActivity) {
    super();
    binder = viewBinder;
    activity = adActivity;
  }

  @Override
  public void doClick(final View view) {
    activity.onCallButtonClicked();
  }
}
