/*
 * A ButterKnife debounced click handler that ignores rapid repeat clicks and forwards a click to
 * DisplaySettings.onBack2Clicked, keeping the binder reference alongside the target.
 */
package co.pridevia.cooking.views;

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
    this.settings.onBack2Clicked();
  }
}
