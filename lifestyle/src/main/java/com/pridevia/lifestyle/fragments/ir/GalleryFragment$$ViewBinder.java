/*
 * Binds the gallery fragment's three views from the given source and releases them on unbind.
 * `bind` must run before the fields are used, and `unbind` leaves them null afterwards.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class GalleryFragment$$ViewBinder<T extends com.pridevia.lifestyle.fragments.ir.GalleryFragment> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		// A required lookup fails with an exception if the layout lacks this id, naming the field
		// in the message.
		view = finder.findRequiredView(source, 2131558494, "field 'imageView'");
		target.imageView = finder.castView(view, 2131558494, "field 'imageView'");
		view = finder.findRequiredView(source, 2131558564, "field 'progressBar'");
		target.progressBar = finder.castView(view, 2131558564, "field 'progressBar'");
		view = finder.findRequiredView(source, 2131558550, "field 'layout'");
		target.layout = finder.castView(view, 2131558550, "field 'layout'");
	}

	@Override public void unbind(T target) {
		target.imageView = null;
		target.progressBar = null;
		target.layout = null;
	}
}
