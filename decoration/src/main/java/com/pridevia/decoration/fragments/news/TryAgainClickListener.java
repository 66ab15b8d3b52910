/*
 * Click listener built on ButterKnife's DebouncingOnClickListener, whose doClick forwards the
 * click to the held NewsFragment's onTryAgainButtonClicked.
 */
package com.pridevia.decoration.fragments.news;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TryAgainClickListener extends DebouncingOnClickListener {
    final NewsFragment$$ViewBinder binder;
    final NewsFragment fragment;

    TryAgainClickListener(NewsFragment$$ViewBinder binder, NewsFragment target) {
        this.binder = binder;
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onTryAgainButtonClicked();
    }
}
