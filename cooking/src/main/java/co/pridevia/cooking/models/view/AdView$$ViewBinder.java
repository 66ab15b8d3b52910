/*
 * Fills AdView's six @Bind fields from its inflated list_item_ad layout and clears them again in
 * unbind. Each view is found by id and then cast to the field's declared type, so bindAd can use
 * the fields without null checks.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class AdView$$ViewBinder<T extends AdView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // The id list_item_tell is stored in the field tell. The description string names the field,
    // not the id.
    view = finder.findRequiredView(source, R.id.list_item_tell, "field 'tell'");
    target.tell = finder.castView(view, R.id.list_item_tell, "field 'tell'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
    view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.discount, "field 'discount'");
  }

  /**
   * Sets each field back to null. The view then holds no child references until bind runs again.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.address = null;
    target.tell = null;
    target.image = null;
    target.clickable = null;
    target.discount = null;
  }
}
