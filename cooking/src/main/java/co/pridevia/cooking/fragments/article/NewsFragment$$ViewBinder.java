/*
 * Fills six view fields of NewsFragment from its layout and attaches the retry button's click
 * listener. unbind nulls the same six fields, which is why NewsFragment checks them for null once
 * its view is destroyed.
 */
package co.pridevia.cooking.fragments.article;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import co.pridevia.cooking.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
    // One view fills retry and also receives the click listener, so a missing try_again id fails
    // for both at once, with a message naming the field and the method.
    view = finder.findRequiredView(source, R.id.try_again, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, R.id.try_again, "field 'retry'");
    view.setOnClickListener(new RetryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.progress_layout, "field 'progress_layout'");
    target.progress_layout = finder.castView(view, R.id.progress_layout, "field 'progress_layout'");
    view = finder.findRequiredView(source, R.id.progress_logo, "field 'progress_logo'");
    target.progress_logo = finder.castView(view, R.id.progress_logo, "field 'progress_logo'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Only the fields are cleared; the click listener stays on the retry view.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.retry = null;
    target.progressBar = null;
    target.progress_layout = null;
    target.progress_logo = null;
    target.errorLayout = null;
  }
}
