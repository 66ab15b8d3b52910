/*
 * Fills CategoryFragmentBase's six view fields and the retry click listener from its layout. The
 * fragment calls ButterKnife.unbind in onDestroyView, and after this unbind runs every field is
 * null. For that reason setErrorLayoutVisible checks errorLayout for null.
 */
package co.pridevia.cooking.fragments.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class CategoryFragmentBase$$ViewBinder<T extends CategoryFragmentBase> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.empty, "field 'empty'");
    view = finder.findRequiredView(source, R.id.sort_tabs, "field 'sortTabs'");
    target.sortTabs = finder.castView(view, R.id.sort_tabs, "field 'sortTabs'");
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
    // retry serves as both field and click target. A missing id fails binding with a message
    // naming both.
    view = finder.findRequiredView(source, R.id.retry, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, R.id.retry, "field 'retry'");
    view.setOnClickListener(new CategoryRetryClickListener(this, target));
  }

  /**
   * The listener on retry is not removed here; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.list = null;
    target.empty = null;
    target.sortTabs = null;
    target.errorLayout = null;
    target.retry = null;
  }
}
