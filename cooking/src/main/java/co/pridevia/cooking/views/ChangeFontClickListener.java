/*
 * Passes a debounced click to DisplaySettings.onChangeFontClicked; the DebouncingOnClickListener
 * base ignores rapid repeat clicks before doClick is reached.
 */
package co.pridevia.cooking.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeFontClickListener extends DebouncingOnClickListener {
  final DisplaySettings$$ViewBinder binder;
  final DisplaySettings settings;

  ChangeFontClickListener(DisplaySettings$$ViewBinder binder, DisplaySettings settings) {
    this.binder = binder;
    this.settings = settings;
  }

  @Override
  public void doClick(View view) {
    this.settings.onChangeFontClicked();
  }
}
