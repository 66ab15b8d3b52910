/*
 * Finds the image, caption and clickable frame of a picture row, stores them in PicView's fields,
 * and nulls them on unbind.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class PicView$$ViewBinder<T extends PicView> implements ViewBinder<T> {
  /**
   * A missing id stops binding at that field, so later fields stay unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
  }

  /**
   * Clears the three references so the row's views are no longer held here.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.text = null;
    target.clickable = null;
  }
}
