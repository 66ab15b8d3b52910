/*
 * Connects a GalleryActivity to its layout. bind looks up each required view in the source, casts
 * it into the matching public field on the target, and attaches click listeners to the save and
 * share buttons. unbind nulls the same five fields so the activity no longer holds those views.
 */
package com.pridevia.decoration.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558551, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131558551, "field 'viewPager'");
    view = finder.findRequiredView(source, 2131558552, "field 'saveButton' and method 'onSaveButtonClicked'");
    target.saveButton = finder.castView(view, 2131558552, "field 'saveButton'");
    // The listener receives this binder and the target, and is set on the uncast view before the
    // shared view variable is reused for the next lookup.
    view.setOnClickListener(new GallerySaveClickListener(this, target));
    view = finder.findRequiredView(source, 2131558554, "field 'shareButton' and method 'onShareButtonClicked'");
    target.shareButton = finder.castView(view, 2131558554, "field 'shareButton'");
    view.setOnClickListener(new GalleryShareClickListener(this, target));
    view = finder.findRequiredView(source, 2131558550, "field 'layout'");
    target.layout = finder.castView(view, 2131558550, "field 'layout'");
    view = finder.findRequiredView(source, 2131558553, "field 'counter'");
    target.counter = finder.castView(view, 2131558553, "field 'counter'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.saveButton = null;
    target.shareButton = null;
    target.layout = null;
    target.counter = null;
  }
}
