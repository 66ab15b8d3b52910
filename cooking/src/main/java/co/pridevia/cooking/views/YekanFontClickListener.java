/*
 * A ButterKnife debounced click handler that passes a click to DisplaySettings.onYekanClicked,
 * with rapid repeat clicks ignored; the binder reference is kept alongside.
 */
package co.pridevia.cooking.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YekanFontClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  YekanFontClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    this.settings.onYekanClicked();
  }
}
