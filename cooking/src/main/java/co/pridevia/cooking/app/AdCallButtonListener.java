/*
 * Click handler for AdActivity's call button. DebouncingOnClickListener drops rapid repeat clicks,
 * and each accepted click calls onCallButtonClicked.
 */
package co.pridevia.cooking.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AdCallButtonListener extends DebouncingOnClickListener {
  final AdActivity$$ViewBinder binder;

  final AdActivity activity;

  AdCallButtonListener(AdActivity$$ViewBinder binder, AdActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCallButtonClicked();
  }
}
