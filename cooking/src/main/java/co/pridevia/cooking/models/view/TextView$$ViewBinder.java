/*
 * Fills the text and line fields of the custom TextView from its layout, and clears them on
 * unbind.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class TextView$$ViewBinder<T extends TextView> implements ViewBinder<T> {
  /**
   * Any view type fits line, but R.id.text must be a widget TextView for the cast.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.line = null;
  }
}
