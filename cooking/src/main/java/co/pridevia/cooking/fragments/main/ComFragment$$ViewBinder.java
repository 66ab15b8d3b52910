/*
 * Finds the list, refresh layout, retry button and error layout by id, failing with the quoted
 * field name if one is missing, and casts each into its ComFragment field. unbind nulls all four,
 * which is what makes setErrorLayoutVisible return early after the view is gone.
 */
package co.pridevia.cooking.fragments.main;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class ComFragment$$ViewBinder<T extends ComFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.retry, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, R.id.retry, "field 'retry'");
    // This uses the retry view found just above, so it must stay right after that lookup.
    view.setOnClickListener(new FragmentRetryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.errorLayout, "field 'errorLayout'");
  }

  @Override public void unbind(T target) {
    target.list = null;
    target.refreshLayout = null;
    target.retry = null;
    target.errorLayout = null;
  }
}
