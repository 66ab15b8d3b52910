/*
 * Deferred task, posted by the main pager listener when the selected page is a ComFragment, that
 * asks that fragment to load its data.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.fragments.main.ComFragment;

class ComRefreshTask implements Runnable {
    final MainPageChangeListener pageListener;
    final ComFragment fragment;

    ComRefreshTask(MainPageChangeListener pageListener, ComFragment fragment) {
        this.pageListener = pageListener;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadDataOnce();
    }
}
