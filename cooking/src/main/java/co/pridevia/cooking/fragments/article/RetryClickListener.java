/*
 * Butter Knife debounced click listener that forwards a tap to
 * NewsFragment.onTryAgainButtonClicked, dropping rapid repeat taps before they reach it.
 */
package co.pridevia.cooking.fragments.article;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RetryClickListener extends DebouncingOnClickListener {
    final NewsFragment$$ViewBinder binder;
    final NewsFragment fragment;

    RetryClickListener(NewsFragment$$ViewBinder viewBinder, NewsFragment newsFragment) {
        binder = viewBinder;
        fragment = newsFragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onTryAgainButtonClicked();
    }
}
