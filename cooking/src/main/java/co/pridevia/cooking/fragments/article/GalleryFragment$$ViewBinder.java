/*
 * Fills a gallery fragment's container, photo view and progress bar fields from its layout, and
 * clears them again on unbind.
 */
package co.pridevia.cooking.fragments.article;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class GalleryFragment$$ViewBinder<T extends GalleryFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent. castView throws if the view's type does not fit
    // the field. Each message names the field.
    view = finder.findRequiredView(source, R.id.imageContainer, "field 'layout'");
    target.layout = finder.castView(view, R.id.imageContainer, "field 'layout'");
    view = finder.findRequiredView(source, R.id.photo_view, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.photo_view, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.layout = null;
    target.imageView = null;
    target.progressBar = null;
  }
}
