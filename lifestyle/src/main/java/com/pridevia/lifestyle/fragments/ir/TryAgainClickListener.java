/*
 * Debounced click handler, built with the view binder and the fragment, that forwards a retry
 * button tap to the fragment's onTryAgainButtonClicked.
 */
package com.pridevia.lifestyle.fragments.ir;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TryAgainClickListener
        extends DebouncingOnClickListener {
    final NewsFragment$$ViewBinder binder;
    final NewsFragment fragment;

    TryAgainClickListener(NewsFragment$$ViewBinder viewBinder, NewsFragment newsFragment) {
        super();
        binder = viewBinder;
        fragment = newsFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onTryAgainButtonClicked();
    }
}
