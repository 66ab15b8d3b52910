/*
 * Butter Knife binder for NewsFragment. bind finds six required views by id, casts them into the
 * fragment's fields and attaches a debounced TryAgainClickListener to the retry button. unbind
 * nulls those six fields but leaves the click listener on the view.
 */
package com.pridevia.tourism.fragments.ir;

import android.view.View;

import butterknife.ButterKnife;

import com.pridevia.tourism.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ButterKnife.ViewBinder<T> {
   @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.news_webview, "field 'webView'");
      target.webView = finder.castView(view, R.id.news_webview, "field 'webView'");
      view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
      target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
      view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
      target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
      // The description names both the field and the click method, so a missing try_again_button
      // reports both in the exception.
      view = finder.findRequiredView(source, R.id.try_again_button, "field 'retry' and method 'onTryAgainButtonClicked'");
      target.retry = finder.castView(view, R.id.try_again_button, "field 'retry'");
      // Passing this binder and the target lets each click reach onTryAgainButtonClicked on the
      // bound fragment.
      view.setOnClickListener(new TryAgainClickListener(this, target));
      view = finder.findRequiredView(source, R.id.progress_layout, "field 'progress_layout'");
      target.progress_layout = finder.castView(view, R.id.progress_layout, "field 'progress_layout'");
      view = finder.findRequiredView(source, R.id.fake_progress_drawable, "field 'progress_logo'");
      target.progress_logo = finder.castView(view, R.id.fake_progress_drawable, "field 'progress_logo'");
   }

   @Override public void unbind(T target) {
      target.webView = null;
      target.progressBar = null;
      target.errorLayout = null;
      target.retry = null;
      target.progress_layout = null;
      target.progress_logo = null;
   }
}
