/*
 * ButterKnife view binder for GalleryFragment. bind finds each required view by its numeric id in
 * the source and casts it into the matching public field, and unbind clears those fields.
 */
package com.pridevia.decoration.fragments.news;

import android.view.View;

public class GalleryFragment$$ViewBinder<T extends com.pridevia.decoration.fragments.news.GalleryFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558494, "field 'imageView'");
    target.imageView = finder.castView(view, 2131558494, "field 'imageView'");
    view = finder.findRequiredView(source, 2131558564, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558564, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558550, "field 'layout'");
    target.layout = finder.castView(view, 2131558550, "field 'layout'");
  }

  @Override public void unbind(final T target) {
    // Nulling the fields lets the fragment drop its view references once the view is destroyed.
    target.imageView = null;
    target.progressBar = null;
    target.layout = null;
  }
}
