package com.pridevia.tourism.fragments.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pridevia.tourism.R;

/**
 * Looks up ComFragment's four views in the inflated layout and assigns them to its public fields.
 * It also wires the retry button to onTryAgainButtonClicked, and nulls every field again on
 * unbind.
 */
public class ComFragment$$ViewBinder<T extends ComFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the message names the field so a layout
    // mismatch is easy to trace.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.retry, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, R.id.retry, "field 'retry'");
    // Clicks go through a debouncing listener rather than straight to the fragment, so a rapid
    // double tap triggers one retry.
    view.setOnClickListener(new ComRetryListener(this, target));
  }

  /**
   * Clears the same four fields bind set. The fragment's null check on errorLayout depends on
   * this.
   */
  @Override public void unbind(T target) {
    target.list = null;
    target.refreshLayout = null;
    target.errorLayout = null;
    target.retry = null;
  }
}
