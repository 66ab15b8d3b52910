/*
 * Routes a tap on the ad screen's call button to AdActivity.onCallButtonClicked, with Butter
 * Knife's debouncing dropping a repeat tap that arrives before the first is handled.
 */
package com.pridevia.tourism.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdCallClickListener extends DebouncingOnClickListener {
  final AdActivity$$ViewBinder binder;
  final AdActivity activity;

  AdCallClickListener(AdActivity$$ViewBinder binder, AdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onCallButtonClicked();
  }
}
