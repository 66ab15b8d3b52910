/*
 * Connects DetailActivity's six view fields to views found by id in the given source, and nulls
 * them on unbind so the activity keeps no views once its layout is gone.
 */
package co.pridevia.cooking.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup is required: an id missing from the layout fails binding with an error naming the
   * field, so activity_detail must contain all six.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.categoryText, "field 'categoryText'");
    target.categoryText = finder.castView(view, R.id.categoryText, "field 'categoryText'");
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'banner_layout'");
    target.banner_layout = finder.castView(view, R.id.banner_layout, "field 'banner_layout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
  }

  /**
   * Clears exactly the fields bind set; any code using them afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.refreshLayout = null;
    target.pager = null;
    target.categoryText = null;
    target.banner_layout = null;
    target.banner = null;
  }
}
