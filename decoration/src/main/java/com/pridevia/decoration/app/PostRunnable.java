/*
 * When run, posts a RouteRef wrapping the given Route on the app bus; owner is never read, and
 * posting happens on whichever thread runs it.
 */
package com.pridevia.decoration.app;

import com.pridevia.decoration.DecorationApp;
import com.pridevia.decoration.data.Route;
import com.pridevia.decoration.data.RouteRef;

class PostRunnable implements Runnable {

    final ApiManager owner;
    final Route job;

    PostRunnable(ApiManager manager, Route photo) {
        owner = manager;
        job = photo;
    }

    @Override
    public void run() {
        DecorationApp.getBus().post(new RouteRef(job));
    }
}
