/*
 * A ButterKnife debounced click handler that forwards a click to
 * DisplaySettings.onIranSansClicked, with rapid repeats dropped; the binder reference is stored
 * with the target.
 */
package co.pridevia.cooking.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IranSansFontClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  IranSansFontClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    this.settings.onIranSansClicked();
  }
}
