/*
 * ButterKnife binder for NewsView. bind looks up each required child by id in the source, casts it
 * to the field's type and assigns it to the target. unbind sets the same five fields back to null.
 * A missing child view raises an error naming the field.
 */
package com.pridevia.decoration.models.view;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.decoration.R;

public class NewsView$$ViewBinder<T extends NewsView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.date = finder.castView(finder.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'");
    target.fav = finder.castView(finder.findRequiredView(source, R.id.fav, "field 'fav'"), R.id.fav, "field 'fav'");
    target.arrow = finder.castView(finder.findRequiredView(source, R.id.arrow, "field 'arrow'"), R.id.arrow, "field 'arrow'");
    target.clickable = finder.castView(finder.findRequiredView(source, R.id.clickable, "field 'clickable'"), R.id.clickable, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.date = null;
    target.fav = null;
    target.arrow = null;
    target.clickable = null;
  }
}
