/*
 * Binds the news fragment's six views and wires the retry button's click to a
 * `TryAgainClickListener` built from this binder and the target. All lookups are required, so a
 * layout missing any id fails at bind time. `unbind` only nulls the fields and leaves the listener
 * on the view.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class NewsFragment$$ViewBinder<T extends com.pridevia.lifestyle.fragments.ir.NewsFragment> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131558608, "field 'webView'");
		target.webView = finder.castView(view, 2131558608, "field 'webView'");
		view = finder.findRequiredView(source, 2131558564, "field 'progressBar'");
		target.progressBar = finder.castView(view, 2131558564, "field 'progressBar'");
		view = finder.findRequiredView(source, 2131558606, "field 'errorLayout'");
		target.errorLayout = finder.castView(view, 2131558606, "field 'errorLayout'");
		// The same view serves both as the `retry` field and as the click source for the retry
		// handler, as the description string records.
		view = finder.findRequiredView(source, 2131558607, "field 'retry' and method 'onTryAgainButtonClicked'");
		target.retry = finder.castView(view, 2131558607, "field 'retry'");
		// The listener gets both this binder and the target fragment, matching how the other click
		// listeners here are built.
		view.setOnClickListener(new TryAgainClickListener(this, target));
		view = finder.findRequiredView(source, 2131558609, "field 'progress_layout'");
		target.progress_layout = finder.castView(view, 2131558609, "field 'progress_layout'");
		view = finder.findRequiredView(source, 2131558610, "field 'progress_logo'");
		target.progress_logo = finder.castView(view, 2131558610, "field 'progress_logo'");
	}

	/**
	 * After this the fragment's view fields are null, which is why its event handlers check
	 * `webView`, `progressBar` and `errorLayout` before use.
	 */
	@Override public void unbind(T target) {
		target.webView = null;
		target.progressBar = null;
		target.errorLayout = null;
		target.retry = null;
		target.progress_layout = null;
		target.progress_logo = null;
	}
}
