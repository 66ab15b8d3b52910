/*
 * When run, posts a PlaceRef wrapping the given Place on the app bus; the thread that runs it is
 * the thread that posts, and owner is not read.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Place;
import com.pridevia.decoration.data.PlaceRef;

class DispatchRunnable implements Runnable {

    final ApiManager owner;
    final Place job;

    DispatchRunnable(ApiManager manager, Place photo) {
        owner = manager;
        job = photo;
    }

    @Override
    public void run() {
        DecorationApp.getBus().post(new PlaceRef(job));
    }
}
