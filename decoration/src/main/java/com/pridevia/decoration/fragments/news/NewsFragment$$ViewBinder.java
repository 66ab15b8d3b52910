/*
 * ButterKnife view binder for NewsFragment. bind finds each required view by its numeric id, casts
 * it into the matching field and hooks the retry view to onTryAgainButtonClicked; unbind sets
 * every field back to null.
 */
package com.pridevia.decoration.fragments.news;

import android.view.View;

public class NewsFragment$$ViewBinder<T extends com.pridevia.decoration.fragments.news.NewsFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558608, "field 'webView'");
    target.webView = finder.castView(view, 2131558608, "field 'webView'");
    view = finder.findRequiredView(source, 2131558564, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131558564, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131558606, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131558606, "field 'errorLayout'");
    // The message names both the field and the method, since this one view fills the retry field
    // and carries the click handler.
    view = finder.findRequiredView(source, 2131558607, "field 'retry' and method 'onTryAgainButtonClicked'");
    target.retry = finder.castView(view, 2131558607, "field 'retry'");
    // Debouncing keeps quick repeat taps on retry from posting several reload requests.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        final android.view.View clicked
      ) {
        target.onTryAgainButtonClicked();
      }
    });
    view = finder.findRequiredView(source, 2131558609, "field 'progress_layout'");
    target.progress_layout = finder.castView(view, 2131558609, "field 'progress_layout'");
    view = finder.findRequiredView(source, 2131558610, "field 'progress_logo'");
    target.progress_logo = finder.castView(view, 2131558610, "field 'progress_logo'");
  }

  @Override public void unbind(final T target) {
    // NewsFragment checks webView, progressBar and errorLayout for null to ignore events that
    // arrive after this has run.
    target.webView = null;
    target.progressBar = null;
    target.errorLayout = null;
    target.retry = null;
    target.progress_layout = null;
    target.progress_logo = null;
  }
}
