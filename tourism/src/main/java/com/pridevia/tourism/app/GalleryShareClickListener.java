/*
 * Forwards a tap on the gallery's share button to GalleryActivity.onShareButtonClicked. Butter
 * Knife's debouncing drops a second tap that arrives before the first is handled.
 */
package com.pridevia.tourism.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GalleryShareClickListener extends DebouncingOnClickListener {
  final GalleryActivity$$ViewBinder binder;
  final GalleryActivity activity;

  GalleryShareClickListener(GalleryActivity$$ViewBinder binder, GalleryActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onShareButtonClicked();
  }
}
