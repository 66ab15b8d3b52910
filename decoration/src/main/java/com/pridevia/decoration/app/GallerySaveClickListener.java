/*
 * Forwards a debounced click to the gallery activity's save handler. The butterknife base class
 * ignores further clicks until it re-enables them.
 */
package com.pridevia.decoration.app;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GallerySaveClickListener extends DebouncingOnClickListener {
  final GalleryActivity$$ViewBinder binder;
  final GalleryActivity activity;

  GallerySaveClickListener(final GalleryActivity$$ViewBinder viewBinder, final GalleryActivity galleryActivity) {
    super();
    binder = viewBinder;
    activity = galleryActivity;
  }

  @Override
  public void doClick(final View view) {
    activity.onSaveButtonClicked();
  }
}
