/*
 * Runnable that tells a ComFragment to request its data once; MainPageChangeListener posts it 100
 * ms after that page is selected.
 */
package com.pridevia.tourism.app;

import com.pridevia.tourism.fragments.main.ComFragment;

class RequestComDataTask implements Runnable {
    final MainPageChangeListener listener;
    final ComFragment fragment;

    RequestComDataTask(MainPageChangeListener listener, ComFragment fragment) {
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.requestDataOnce();
    }
}
