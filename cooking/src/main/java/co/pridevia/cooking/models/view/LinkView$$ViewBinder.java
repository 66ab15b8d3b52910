/*
 * Fills the item_image, item_title and clickable fields of a LinkView from the views found in
 * source, and unbind sets the three back to null.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class LinkView$$ViewBinder<T extends LinkView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is by id. findRequiredView throws when the id is absent, and castView throws
    // when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.item_image, "field 'item_image'");
    target.item_image = finder.castView(view, R.id.item_image, "field 'item_image'");
    view = finder.findRequiredView(source, R.id.item_title, "field 'item_title'");
    target.item_title = finder.castView(view, R.id.item_title, "field 'item_title'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.item_image = null;
    target.item_title = null;
    target.clickable = null;
  }
}
