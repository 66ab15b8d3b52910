/*
 * Finds the five views of a news row by id, stores them in NewsView's fields, and nulls those
 * fields again on unbind.
 */
package co.pridevia.cooking.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class NewsView$$ViewBinder<T extends NewsView> implements ViewBinder<T> {
  /**
   * findRequiredView fails when source lacks the id, naming the field in the error, and castView
   * turns the view into the field's type, so fav and arrow must be PrintViews.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_title, "field 'title'");
    target.title = finder.castView(view, R.id.item_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.list_item_pdate, "field 'date'");
    target.date = finder.castView(view, R.id.list_item_pdate, "field 'date'");
    view = finder.findRequiredView(source, R.id.fav, "field 'fav'");
    target.fav = finder.castView(view, R.id.fav, "field 'fav'");
    view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.arrow = finder.castView(view, R.id.arrow, "field 'arrow'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
  }

  /**
   * Only the references are cleared; listeners set on the views stay.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.date = null;
    target.fav = null;
    target.arrow = null;
    target.clickable = null;
  }
}
