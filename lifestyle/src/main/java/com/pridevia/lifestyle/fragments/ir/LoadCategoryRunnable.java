/*
 * Runs the keyword fragment's initial page load when posted, so the delayed first fetch goes
 * through the view's queue.
 */
package com.pridevia.lifestyle.fragments.ir;

class LoadCategoryRunnable
        implements Runnable {

    final KeywordNewsFragment owner;

    LoadCategoryRunnable(KeywordNewsFragment categoryFragment) {
        owner = categoryFragment;
    }

    @Override
    public void run() {
        owner.loadInitialPage();
    }
}
