/*
 * Looks up each of the eight views the main screen needs by resource id, stores them in the
 * activity's fields, and clears those fields again on unbind.
 */
package com.pridevia.decoration.app;

import android.view.View;

import com.pridevia.decoration.R;

public class MainActivity$$ViewBinder<T extends com.pridevia.decoration.app.MainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView, which reports the quoted field name if the id is
   * absent from the layout, then castView casts it to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'banner_layout'");
    target.banner_layout = finder.castView(view, R.id.banner_layout, "field 'banner_layout'");
    view = finder.findRequiredView(source, R.id.navigationView, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.navigationView, "field 'navigationView'");
  }

  /**
   * Nulls the same eight fields that bind set, so the activity no longer holds those views.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.tabs = null;
    target.appBarLayout = null;
    target.banner = null;
    target.banner_layout = null;
    target.navigationView = null;
  }
}
