/*
 * Deferred task, posted by the main pager listener, that makes a category fragment load its first
 * page once the post delay has elapsed.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.fragments.main.CategoryFragmentBase;

class CategoryRefreshTask implements Runnable {
    final MainPageChangeListener pageListener;
    final CategoryFragmentBase fragment;

    CategoryRefreshTask(MainPageChangeListener pageListener, CategoryFragmentBase fragment) {
        this.pageListener = pageListener;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadInitialPage();
    }
}
