/*
 * ButterKnife binder for PicView. It finds the image, text and clickable children by id in the
 * source and casts them onto the target. unbind nulls all three fields.
 */
package com.pridevia.decoration.models.view;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.decoration.R;

public class PicView$$ViewBinder<T extends PicView> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    target.image = finder.castView(finder.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'");
    target.text = finder.castView(finder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'");
    target.clickable = finder.castView(finder.findRequiredView(source, R.id.clickable, "field 'clickable'"), R.id.clickable, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.text = null;
    target.clickable = null;
  }
}
