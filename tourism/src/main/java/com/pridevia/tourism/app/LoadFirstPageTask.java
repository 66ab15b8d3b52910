/*
 * Runnable that asks a category fragment to load its first page; MainPageChangeListener posts it
 * with a short delay after that fragment's page is selected.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.fragments.main.CategoryFragmentBase;

class LoadFirstPageTask implements Runnable {
    final MainPageChangeListener listener;
    final CategoryFragmentBase fragment;

    LoadFirstPageTask(MainPageChangeListener listener, CategoryFragmentBase fragment) {
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.loadFirstPage();
    }
}
