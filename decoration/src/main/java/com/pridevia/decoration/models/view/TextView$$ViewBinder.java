/*
 * ButterKnife binder for TextView: assigns the required text child, cast to its field type, and
 * the line child as a plain View. unbind clears both.
 */
package com.pridevia.decoration.models.view;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.decoration.R;

public class TextView$$ViewBinder<T extends TextView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    target.text = finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    target.line = finder.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override public void unbind(T target) {
    target.text = null;
    target.line = null;
  }
}
