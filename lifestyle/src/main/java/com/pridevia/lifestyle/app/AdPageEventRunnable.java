/*
 * Posts AdActivity's loadEvent to the app event bus. The field is read when the runnable runs, 500
 * ms after AdPageChangeListener schedules it, not when it is created.
 */
package com.pridevia.lifestyle.app;

import com.pridevia.lifestyle.LifestyleApp;

class AdPageEventRunnable implements Runnable {

    final AdPageChangeListener listener;

    AdPageEventRunnable(AdPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LifestyleApp.getEventBus().post(listener.activity.loadEvent);
    }
}
