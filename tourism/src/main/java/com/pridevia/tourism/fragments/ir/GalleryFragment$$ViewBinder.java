/*
 * Butter Knife binder for GalleryFragment. bind looks up the image view, progress bar and root
 * layout by id and fails with the quoted field name if one is absent; unbind clears the same three
 * fields.
 */
package com.pridevia.tourism.fragments.ir;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.tourism.R;

public class GalleryFragment$$ViewBinder<T extends GalleryFragment> implements ButterKnife.ViewBinder<T> {
   @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // findRequiredView throws when the id is missing from source, so any layout used with
      // GalleryFragment must contain all three ids.
      view = finder.findRequiredView(source, R.id.gallery_image_view, "field 'imageView'");
      target.imageView = finder.castView(view, R.id.gallery_image_view, "field 'imageView'");
      view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
      target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
      view = finder.findRequiredView(source, R.id.gallery_activity_main_layout, "field 'layout'");
      target.layout = finder.castView(view, R.id.gallery_activity_main_layout, "field 'layout'");
   }

   @Override public void unbind(T target) {
      target.imageView = null;
      target.progressBar = null;
      target.layout = null;
   }
}
