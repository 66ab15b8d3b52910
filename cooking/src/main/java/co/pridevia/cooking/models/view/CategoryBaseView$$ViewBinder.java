/*
 * Fills CategoryBaseView's four @Bind fields from its inflated layout and sets them back to null
 * in unbind.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

/**
 * Also serves CategoryIconView and CategoryTextView, which ButterKnife resolves through their superclass.
 */
public class CategoryBaseView$$ViewBinder<T extends CategoryBaseView> implements ViewBinder<T> {
  /**
   * Every id must be present in the layout the target inflates, because findRequiredView throws on
   * a missing one.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    // The field icon_background keeps its underscore. bindCategory later sets the tinted shape as
    // this view's background.
    view = finder.findRequiredView(source, R.id.icon_background, "field 'icon_background'");
    target.icon_background = finder.castView(view, R.id.icon_background, "field 'icon_background'");
  }

  @Override public void unbind(T target) {
    target.clickable = null;
    target.title = null;
    target.icon = null;
    target.icon_background = null;
  }
}
