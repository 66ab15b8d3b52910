package co.pridevia.cooking.models.view;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class FontView$$ViewBinder<T extends FontView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.clickable, "field 'clickable'");
    target.clickable = finder.castView(view, R.id.clickable, "field 'clickable'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.clickable = null;
  }
}
