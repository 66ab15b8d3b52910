/*
 * Runnable that, when run, asks the application class to request a location.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;

class LoadGroupRunnable implements Runnable {
    final GroupActivity activity;

    LoadGroupRunnable(GroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LifestyleApp.requestLocation();
    }
}
