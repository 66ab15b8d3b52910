/*
 * Calls ensureLoaded on the held SearchFragment when run; SearchFragment posts it 200 ms after its
 * view is created.
 */
package com.pridevia.decoration.fragments.news;

class EnsureLoadedTask implements Runnable {
    final SearchFragment fragment;

    EnsureLoadedTask(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.ensureLoaded();
    }
}
