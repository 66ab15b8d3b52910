/*
 * Connects the public view fields of DetailActivity to the views in its inflated layout through
 * ButterKnife, and clears them again. bind must run after the layout is set, and unbind drops the
 * same seven references.
 */
package com.pridevia.decoration.app;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.decoration.R;

public class DetailActivity$$ViewBinder<T extends com.pridevia.decoration.app.DetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each id is looked up under source. ButterKnife fails the bind when a required view is absent
   * and names the quoted field in its message; castView casts the view to the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'banner_layout'");
    target.banner_layout = finder.castView(view, R.id.banner_layout, "field 'banner_layout'");
    view = finder.findRequiredView(source, R.id.cat_title, "field 'categoryText'");
    target.categoryText = finder.castView(view, R.id.cat_title, "field 'categoryText'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    target.title_layout = finder.castView(view, R.id.title_layout, "field 'title_layout'");
  }

  /**
   * Nulls every field that bind set, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.refreshLayout = null;
    target.banner = null;
    target.banner_layout = null;
    target.categoryText = null;
    target.pager = null;
    target.title_layout = null;
  }
}
