/*
 * Finds each view of a GalleryActivity by id, casts it and stores it in the matching public field.
 * The save and share buttons get click listeners built from this binder and the target.
 * findRequiredView throws with the quoted description when an id is missing, so a layout mismatch
 * fails in bind. unbind nulls the five fields.
 */
package com.pridevia.tourism.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.tourism.R;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = finder.castView(view, R.id.save_button, "field 'saveButton'");
    // The listener is set on the view just found. Its description names onSaveButtonClicked as the
    // click method.
    view.setOnClickListener(new GallerySaveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'onShareButtonClicked'");
    target.shareButton = finder.castView(view, R.id.share_button, "field 'shareButton'");
    // Same pattern for share; the description names onShareButtonClicked.
    view.setOnClickListener(new GalleryShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.counter, "field 'counter'");
    target.counter = finder.castView(view, R.id.counter, "field 'counter'");
  }

  /**
   * Only the fields are cleared; the listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.saveButton = null;
    target.shareButton = null;
    target.layout = null;
    target.counter = null;
  }
}
